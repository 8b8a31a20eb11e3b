package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * Settings shared by the toast classes.
 */
public final class ToastConfig {
    private ToastConfig() {
    }

    /** Debug logging of toasts is on in a debuggable build of the app the toasts were registered for. */
    public static boolean isDebugMode() {
        Application application = ActivityTracker.getInstance().getApplication();
        return application != null && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
