/*
 * Routes events to handlers registered per event class, each handler running on the executor it
 * was subscribed with. Until drainPendingEvents is called, publish only queues events. Draining
 * takes the queue under the lock, sets it to null for good, then publishes each queued event;
 * after that, publish dispatches directly. handlersByType and pendingEvents are guarded by this
 * object's lock, while each per-type ConcurrentHashMap lets publish iterate without holding it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import androidx.annotation.GuardedBy;
import com.google.firebase.events.Event;
import com.google.firebase.components.Preconditions;

class EventBus2 implements EventSubscriber, EventPublisher {
    @GuardedBy("this")
    private final Map<Class<?>, ConcurrentHashMap<ResultHandler<Object>, Executor>> handlersByType = new HashMap<>();
    @GuardedBy("this")
    private Queue<Event<?>> pendingEvents = new ArrayDeque<>();
    private final Executor callbackExecutor;

    /**
     * Creates a new instance with the given {@code callbackExecutor}.
     */
    EventBus2(Executor executor) {
        this.callbackExecutor = executor;
    }

    /** Returns all subscribers for the given type. */
    private synchronized Set<Map.Entry<ResultHandler<Object>, Executor>> getHandlers(Event<?> event) {
        Map<ResultHandler<Object>, Executor> handlers = handlersByType.get(event.getType());
        // Returns the live entry set of the ConcurrentHashMap, not a copy. Its weakly consistent
        // iteration lets publish loop outside the lock while others subscribe or unsubscribe.
        return handlers == null ? Collections.emptySet() : handlers.entrySet();
    }

    void drainPendingEvents() {
        Queue<Event<?>> temp = null;
        synchronized (this) {
            if (pendingEvents != null) {
                temp = pendingEvents;
                pendingEvents = null;
            }
        }
        // A second call finds pendingEvents already null and does nothing.
        if (temp != null) {
            for (Event<?> e : temp) {
                publish(e);
            }
        }
    }

    @Override
    public void publish(final Event<?> event) {
        Preconditions.checkNotNull(event);
        synchronized (this) {
            if (pendingEvents != null) {
                pendingEvents.add(event);
                return;
            }
        }
        for (Map.Entry<ResultHandler<Object>, Executor> entry : getHandlers(event)) {
            final Executor exec = entry.getValue();
            final ResultHandler<Object> target = entry.getKey();
            // Each delivery is a separate task, so handlers may run concurrently and in no
            // guaranteed order across executors.
            exec.execute(() -> target.handle(event));
        }
    }

    @Override
    public synchronized <T> void subscribe(
            Class<T> type, Executor executor, ResultHandler<? super T> handler) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(handler);
        Preconditions.checkNotNull(executor);
        if (!handlersByType.containsKey(type)) {
            handlersByType.put(type, new ConcurrentHashMap<>());
        }
        handlersByType.get(type).put((ResultHandler<Object>) handler, executor);
    }

    @Override
    public synchronized <T> void unsubscribe(
            Class<T> type, final ResultHandler<? super T> handler) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(handler);
        if (!handlersByType.containsKey(type)) {
            return;
        }
        ConcurrentHashMap<ResultHandler<Object>, Executor> handlers = handlersByType.get(type);
        handlers.remove(handler);
        // If this is the last handler, remove the map for the type.
        if (handlers.isEmpty()) {
            handlersByType.remove(type);
        }
    }

    @Override
    public <T> void subscribe(Class<T> type, final ResultHandler<? super T> handler) {
        // Uses the executor given to the constructor.
        subscribe(type, callbackExecutor, handler);
    }
}
