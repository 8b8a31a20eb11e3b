/*
 * Gives typed access to the views of the update dialog layout. inflate builds the tree from the
 * layout resource and passes its root to bind. bind finds the two buttons, the content container
 * and the title, in that order, and throws naming the first id it cannot find. getRoot returns the
 * LinearLayout at the top of the layout.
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

public final class UpdateDialogBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the root to LinearLayout, so the layout must start with one.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Reached only from bind, after all four lookups succeeded.
   */
  private UpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView updateButton, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleView) {
    this.root = rootView;
    this.cancelButton = cancelButton;
    this.updateButton = updateButton;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout's own root is returned rather than the
    // parent. Attaching, if asked for, happens through addView below.
    View root = inflater.inflate(R.layout.layout_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it naming the missing view.
    int id;
    // A null from any lookup jumps straight to the throw; the constructor runs only when all four
    // views exist.
    missingId: {
      id = R.id.btn_cancel_update;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_update_now;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.layout_update_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.txt_update_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new UpdateDialogBinding((LinearLayout) rootView, cancelButton, updateButton,
          contentLayout, titleView);
    }
    // Converts the int id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
