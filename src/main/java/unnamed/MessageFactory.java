/*
 * Wraps the framework MessagingStyle.Message constructor to build a message from text, timestamp
 * and sender.
 */
package unnamed;

import android.app.Notification;

public final class MessageFactory {

    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, CharSequence sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }
}
