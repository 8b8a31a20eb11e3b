/*
 * Builds a fresh Notification.DecoratedCustomViewStyle on each call, for use with custom-view
 * notifications.
 */
package unnamed;

import android.app.Notification;

public final class DecoratedStyleFactory {

  public static Notification.DecoratedCustomViewStyle createDecoratedStyle() {
    return new Notification.DecoratedCustomViewStyle();
  }
}
