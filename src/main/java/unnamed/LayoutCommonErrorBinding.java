/*
 * Holds typed references to the layout_common_error views: an image, a progress bar and a text
 * view, plus the root LinearLayout itself. inflate builds the layout and passes it to bind, which
 * resolves the children by id and throws an exception naming the first missing one.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pellato.test.R;

public final class LayoutCommonErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivError;

  /**
   * Same object as the root returned by getRoot, because bind fills it from the root view rather
   * than from a lookup.
   */
  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvError;

  private LayoutCommonErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivError, @NonNull LinearLayout errorContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.errorContainer = errorContainer;
    this.progressBar = progressBar;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView runs only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_common_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // Taken by casting the root, so no missing-id check applies. The root must be a
      // LinearLayout, or this cast throws ClassCastException before progressBar is looked up.
      LinearLayout errorContainer = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new LayoutCommonErrorBinding((LinearLayout) rootView, ivError, errorContainer,
          progressBar, tvError);
    }
    // Reached only after a break, with id naming whichever of iv_error, progressBar or tv_error
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
