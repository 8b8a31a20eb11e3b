/*
 * Supplies RxJava schedulers bound to Android loopers, caching one lazily built instance that
 * holds the main-thread scheduler. That instance first asks the RxAndroid plugin hook and falls
 * back to a scheduler on the main looper. reset() drops the cache so the next mainThread() call
 * builds it again and reads the hook afresh.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import rx.Scheduler;
import rx.annotations.Experimental;
import rx.android.plugins.RxAndroidPlugins;

/**
 * Android-specific Schedulers.
 */
public final class AndroidSchedulers {
    private final Scheduler mainThreadScheduler;

    private AndroidSchedulers() {
        Scheduler mainScheduler = RxAndroidPlugins.getInstance().getSchedulersHook().getMainThreadScheduler();

        // A non-null scheduler from the plugin hook takes precedence over the main-looper default.
        if (mainScheduler != null) {
            mainThreadScheduler = mainScheduler;
        } else {
            mainThreadScheduler = rx.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper());
        }
    }

    public static Scheduler from(Looper looper) {
        if (looper == null) throw new NullPointerException("looper == null"); 
        return rx.android.schedulers.AndroidSchedulers.from(looper);
    }

    /** A {@link Scheduler} which executes actions on the Android UI thread. */
    public static Scheduler mainThread() {
        return getInstance().mainThreadScheduler;
    }

    private static final AtomicReference<AndroidSchedulers> instance = new AtomicReference<AndroidSchedulers>();

    private static AndroidSchedulers getInstance() {
        // Lock-free lazy initialisation: racing threads may each build an instance, but only the
        // compareAndSet winner is stored, and losers loop round and return that stored one.
        for (;;) {
            AndroidSchedulers current = instance.get();
            if (current != null) {
                return current;
            }

            current = new AndroidSchedulers();
            if (instance.compareAndSet(null, current)) {
                return current;
            }
        }
    }

    /** Resets the cached instance. */
    @Experimental
    public static void reset() {
        instance.set(null);
    }
}
