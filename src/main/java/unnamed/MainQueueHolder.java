/*
 * Lazily creates one shared MainQueue on the main looper using double-checked locking; volatile
 * makes the finished instance visible to other threads.
 */
package unnamed;

import android.os.Looper;

public final class MainQueueHolder {

    private static volatile MainQueue mainQueue;

    public static MainQueue getMainQueue() {
        if (mainQueue == null) {
            synchronized (MainQueueHolder.class) {
                if (mainQueue == null) {
                    mainQueue = new MainQueue(Looper.getMainLooper());
                }
            }
        }
        return mainQueue;
    }
}
