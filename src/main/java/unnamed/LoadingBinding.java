/*
 * View binding for the custom_loading layout. inflate builds the view tree, and bind looks up the
 * loading image and the message text inside it, returning a holder with direct field access. The
 * root view itself must be a LinearLayout, and it also serves as the container field.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView loadImg;

  @NonNull
  public final TextView tvMessage;

  private LoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView loadImg, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.container = container;
    this.loadImg = loadImg;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; when attachToParent
    // is true the view is then added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.custom_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the first missing view
    // for the error message; a root that is not a LinearLayout fails earlier, at the cast, with
    // ClassCastException.
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.loadImg;
      ImageView loadImg = ViewBindings.findChildViewById(rootView, id);
      if (loadImg == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LoadingBinding((LinearLayout) rootView, container, loadImg, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
