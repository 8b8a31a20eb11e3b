package unnamed;

import android.app.Activity;

/**
 * Waits for an activity's first frame; registerSelf hooks it to the activity.
 */
interface FrameWaiter {
    void registerSelf(Activity activity);
}
