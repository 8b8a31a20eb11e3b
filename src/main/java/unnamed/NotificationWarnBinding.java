/*
 * Holds typed references to the views of the notification warning layout. inflate builds
 * R.layout.layout_notification_warn, optionally adds it to a parent, and hands the root to bind.
 * bind finds five required child views by id and returns a binding, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class NotificationWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWarnTip;

  @NonNull
  public final LinearLayout layoutNotificationTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotificationWarnTip;

  @NonNull
  public final TextView tvOpenNotification;

  private NotificationWarnBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWarnTip,
      @NonNull LinearLayout layoutNotificationTip, @NonNull TextView tvCancel,
      @NonNull TextView tvNotificationWarnTip, @NonNull TextView tvOpenNotification) {
    this.rootView = rootView;
    this.imgWarnTip = imgWarnTip;
    this.layoutNotificationTip = layoutNotificationTip;
    this.tvCancel = tvCancel;
    this.tvNotificationWarnTip = tvNotificationWarnTip;
    this.tvOpenNotification = tvOpenNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view itself when attachToParent is true, which needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_notification_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationWarnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_warn_tip;
      ImageView imgWarnTip = ViewBindings.findChildViewById(rootView, id);
      if (imgWarnTip == null) {
        break missingId;
      }

      id = R.id.layout_notification_tip;
      LinearLayout layoutNotificationTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationTip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_notification_warn_tip;
      TextView tvNotificationWarnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationWarnTip == null) {
        break missingId;
      }

      id = R.id.tv_open_notification;
      TextView tvOpenNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotification == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a root of any other type fails with a
      // ClassCastException.
      return new NotificationWarnBinding((LinearLayout) rootView, imgWarnTip, layoutNotificationTip,
          tvCancel, tvNotificationWarnTip, tvOpenNotification);
    }
    // The last id assigned before the break is the missing one; its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
