/*
 * Builds a NotificationChannelGroup from an id and a display name by calling its constructor
 * directly.
 */
package unnamed;

import android.app.NotificationChannelGroup;

public final class NotificationChannelGroupFactory {
    public static NotificationChannelGroup createChannelGroup(String id, CharSequence name) {
        return new NotificationChannelGroup(id, name);
    }
}
