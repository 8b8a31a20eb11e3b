/*
 * Exposes a Notification.Builder; RestrictTo limits callers to its library group.
 */
package unnamed;

import android.app.Notification;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface NotificationBuilderProvider {
    Notification.Builder getBuilder();
}
