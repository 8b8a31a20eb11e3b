/*
 * Wraps construction of a notification MessagingStyle around the given user Person.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;

public final class MessagingStyleFactory {
    public static Notification.MessagingStyle createMessagingStyle(Person user) {
        return new Notification.MessagingStyle(user);
    }
}
