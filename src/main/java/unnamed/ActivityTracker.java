/*
 * Listens to the registered application's activity lifecycle and remembers, weakly, the activity
 * that was last resumed. The pause of that same activity forgets it. Callers must call register
 * first, and only one application is listened to at a time.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity that is in the foreground (last resumed and not yet paused) of the app.
 */
final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * One shared tracker, so a single set of callbacks serves the whole app.
     */
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * The weak reference lets a finished activity be collected, and getForegroundActivity then
     * returns null.
     */
    private WeakReference<Activity> foregroundActivity;
    private Application registeredApplication;

    static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /** Registers once per application; a second call for the same application does nothing. */
    void register(Application application) {
        // Registering the same application again would make each callback arrive twice.
        if (registeredApplication == application) {
            return;
        }
        // On a switch the old application's callbacks are removed, so only one application feeds
        // the tracker.
        if (registeredApplication != null) {
            registeredApplication.unregisterActivityLifecycleCallbacks(this);
        }
        registeredApplication = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    Application getApplication() {
        return registeredApplication;
    }

    Activity getForegroundActivity() {
        return foregroundActivity == null ? null : foregroundActivity.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foregroundActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only the pause of the tracked activity clears it, so a late pause of an earlier activity
        // cannot erase a newer resumed one.
        if (getForegroundActivity() == activity) {
            foregroundActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
