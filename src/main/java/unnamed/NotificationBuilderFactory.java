/*
 * Wraps the Notification.Builder constructor that takes a notification channel ID, which exists
 * from API level 26.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

public final class NotificationBuilderFactory {
	public static Notification.Builder createBuilder(Context context, String channelId) {
		return new Notification.Builder(context, channelId);
	}
}
