/*
 * Holds typed references to the views of the layout_focus_bottom_header layout: a LinearLayout
 * root with an image child and a text child. inflate builds the tree and hands it to bind. bind
 * looks up the children by id and throws naming the first one that is absent, so every field of a
 * built instance is non-null.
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

public final class FocusBottomHeaderBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  /**
   * The root view itself, cast in bind, not a separate child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView errorText;

  private FocusBottomHeaderBinding2(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull LinearLayout container, @NonNull TextView errorText) {
    this.root = root;
    this.icon = icon;
    this.container = container;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FocusBottomHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The view is inflated against parent to get
   * layout params and is added to it afterwards.
   */
  @NonNull
  public static FocusBottomHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_focus_bottom_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusBottomHeaderBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // iv_error is checked before tv_error, so if both are missing iv_error is the one reported.
    missingId: {
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_error);
      if (icon == null) {
        id = R.id.iv_error;
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_error);
      if (errorText == null) {
        id = R.id.tv_error;
        break missingId;
      }

      return new FocusBottomHeaderBinding2((LinearLayout) rootView, icon, container, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
