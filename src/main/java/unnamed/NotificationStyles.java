/*
 * Single static factory that returns a new DecoratedMediaCustomViewStyle on every call.
 */
package unnamed;

import android.app.Notification;

public final class NotificationStyles {
  public static Notification.DecoratedMediaCustomViewStyle createDecoratedMediaStyle() {
    return new Notification.DecoratedMediaCustomViewStyle();
  }
}
