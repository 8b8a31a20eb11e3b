/*
 * View binding for the delete-reply confirmation dialog: the inflate overloads inflate its layout,
 * optionally add it to a parent, and pass the root to bind. bind looks up the four required child
 * views by ID and builds the binding from them. The root view must be a LinearLayout, since bind
 * casts it to one. A missing child ends in a NullPointerException that names its resource ID.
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

public final class DeleteReplyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notificationTip;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView titleText;

  private DeleteReplyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationTip, @NonNull TextView cancelText,
      @NonNull TextView sureText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.notificationTip = notificationTip;
    this.cancelText = cancelText;
    this.sureText = sureText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteReplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteReplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind always receives the
    // inflated layout root rather than the parent. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sure_delete_discuss_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteReplyDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path below, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.layout_notification_tip;
      LinearLayout layoutNotificationTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationTip == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DeleteReplyDialogBinding((LinearLayout) rootView, layoutNotificationTip,
          cancelText, sureText, titleText);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
