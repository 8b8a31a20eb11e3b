/*
 * Keeps started and destroyed flags next to the listener set, so each dispatch call both records
 * the new state and notifies the listeners still reachable.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

/**
 * Dispatches lifecycle events to its listeners. The listeners are held weakly in a set backed by a
 * {@link WeakHashMap}; each dispatch iterates over a snapshot of that set.
 */
class LifecycleDispatcher implements ListenerRegistry {
    /**
     * Weak keys let a listener that is no longer referenced elsewhere drop out without a call to
     * removeListener.
     */
    private final Set<LifecycleListener> listeners = Collections
        .newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
    private boolean started;
    private boolean destroyed;

    void dispatchOnDestroy() {
        destroyed = true;
        // Iterating a snapshot lets a callback add or remove listeners without disturbing this
        // loop.
        for (LifecycleListener listener : Util.getSnapshot(listeners)) {
            listener.onDestroy();
        }
    }

    void dispatchOnStart() {
        started = true;
        for (LifecycleListener listener : Util.getSnapshot(listeners)) {
            listener.onStart();
        }
    }

    void dispatchOnStop() {
        // Stopping clears started but leaves destroyed as it was.
        started = false;
        for (LifecycleListener listener : Util.getSnapshot(listeners)) {
            listener.onStop();
        }
    }

    @Override
    public void addListener(@NonNull LifecycleListener listener) {
        listeners.add(listener);
        // Replays the current state to a newly added listener: destroyed wins over started, and a
        // listener added before any start receives onStop.
        if (destroyed) {
            listener.onDestroy();
        } else if (started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(@NonNull LifecycleListener listener) {
        listeners.remove(listener);
    }
}
