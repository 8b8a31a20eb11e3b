/*
 * Binds a dialog layout that has cancel and confirm texts and a divider. inflate creates the view
 * tree and passes it to bind, which finds each child by id and returns the binding, or throws
 * naming the first view it could not find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class NotDisturbDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final View dividerView;

  private NotDisturbDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView sureText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.sureText = sureText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotDisturbDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotDisturbDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, not by the inflater, and the parent only supplies layout params,
    // so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.pp_not_distur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotDisturbDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id at the missing view; if
    // tv_cancel and tv_sure exist but view_temp does not, view_temp is reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.view_temp;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws.
      return new NotDisturbDialogBinding((LinearLayout) rootView, cancelText, sureText,
          dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
