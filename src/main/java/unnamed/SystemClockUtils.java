/*
 * Wraps SystemClock: sleep blocks the thread, and uptimeMillis returns elapsed time since boot
 * with deep sleep included.
 */
package unnamed;

import android.os.SystemClock;

public class SystemClockUtils {
    public static final void sleep(long ms) {
        SystemClock.sleep(ms);
    }

    public static final long uptimeMillis() {
        return SystemClock.elapsedRealtime();
    }
}
