/*
 * Binds the upush_bar_image_notification layout, a linear root that holds one image view, to a
 * typed holder. Both inflate and bind resolve that image by ID and throw if it is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellato.test.R;

public final class NotificationBarImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notificationBarImage;

  private NotificationBarImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notificationBarImage) {
    this.rootView = rootView;
    this.notificationBarImage = notificationBarImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so with attachToParent true a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.upush_bar_image_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBarImageBinding bind(@NonNull View rootView) {
    int id = R.id.notification_bar_image;
    ImageView notificationBarImage = ViewBindings.findChildViewById(rootView, id);
    if (notificationBarImage == null) {
      // A missing image yields a NullPointerException that carries the resource name of
      // notification_bar_image.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NotificationBarImageBinding((LinearLayout) rootView, notificationBarImage);
  }
}
