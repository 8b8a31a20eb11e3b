/*
 * startListen registers a single observer on the external images URI, and stopListen removes it; a
 * non-null observer means listening is on. Callbacks arrive on the main thread through a
 * main-looper handler, and the application context is held rather than the caller's.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * Listens to the media store's images while started and calls the listener on each change.
 */
public class ScreenShotListenManager {
    private final Context context;
    private final Runnable listener;
    /**
     * Null while stopped; this guards against a second registration.
     */
    private ContentObserver observer;

    public ScreenShotListenManager(Context context, Runnable listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void startListen() {
        if (observer != null) {
            return;
        }
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                listener.run();
            }
        };
        // true also reports changes under descendant URIs of the images collection.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stopListen() {
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            // Cleared so a later startListen registers again.
            observer = null;
        }
    }
}
