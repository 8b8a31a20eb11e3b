/*
 * View binding for the load-more footer layout. inflate builds the view tree, and bind finds the
 * progress bar and text by ID, throwing with the resource name if either is missing.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pellato.test.R;

public final class LoadmoreFooterBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView loadMoreText;

  @NonNull
  public final LinearLayout container;

  /**
   * Private, so instances come only from bind, which checks the required views first.
   */
  private LoadmoreFooterBinding2(@NonNull LinearLayout rootLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView loadMoreText,
      @NonNull LinearLayout container) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.loadMoreText = loadMoreText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LoadmoreFooterBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadmoreFooterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself, so the footer root is returned
    // rather than the parent; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.loadmore_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadmoreFooterBinding2 bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the missing view's ID,
    // which the exception below names.
    missingId: {
      id = R.id.loadmore_default_footer_progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.loadmore_default_footer_tv;
      TextView loadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreText == null) {
        break missingId;
      }

      // The root itself serves as container, so rootLayout and container refer to the same view.
      LinearLayout container = (LinearLayout) rootView;

      return new LoadmoreFooterBinding2((LinearLayout) rootView, progressBar, loadMoreText,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
