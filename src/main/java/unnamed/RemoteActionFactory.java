/*
 * Static factory that passes its four arguments unchanged to the RemoteAction constructor, which
 * exists only from Android API level 26.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

public final class RemoteActionFactory {

    public static RemoteAction createRemoteAction(
            Icon icon,
            CharSequence title,
            CharSequence contentDescription,
            PendingIntent pendingIntent) {

        return new RemoteAction(icon, title, contentDescription, pendingIntent);
    }

}
