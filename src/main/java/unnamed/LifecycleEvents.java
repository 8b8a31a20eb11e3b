/*
 * Static hooks, one per lifecycle stage from create to destroy, each taking an observer and a
 * provider. Every body is empty, so a call has no effect and reads neither argument.
 */
package unnamed;
import androidx.annotation.NonNull;

import androidx.lifecycle.DefaultLifecycleObserver;

public final class LifecycleEvents {

    public static void onCreate(final DefaultLifecycleObserver observer, @NonNull final LifecycleProvider provider) {
    }

    public static void onStart(final DefaultLifecycleObserver observer, @NonNull final LifecycleProvider provider) {
    }

    public static void onResume(final DefaultLifecycleObserver observer, @NonNull final LifecycleProvider provider) {
    }

    public static void onPause(final DefaultLifecycleObserver observer, @NonNull final LifecycleProvider provider) {
    }

    public static void onStop(final DefaultLifecycleObserver observer, @NonNull final LifecycleProvider provider) {
    }

    public static void onDestroy(final DefaultLifecycleObserver observer, @NonNull final LifecycleProvider provider) {
    }
}
