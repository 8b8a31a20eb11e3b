/*
 * Forwards the low-RAM query to the given ActivityManager through a static helper that cannot be
 * instantiated.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.app.ActivityManager;

public final class RamUtils {
    private RamUtils() {}

    public static boolean isLowRamDevice(@NonNull final ActivityManager activityManager) {
        return activityManager.isLowRamDevice();
    }
}
