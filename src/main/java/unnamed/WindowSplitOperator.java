/*
 * Splits a source stream into consecutive windows, each a UnicastSubject handed downstream as an
 * Observable. A window opens at subscription and again whenever the boundary observable obtained
 * from windowFactory for the current window first emits. At that point the current window
 * completes and a new one starts with a fresh boundary. Source items, boundary signals and
 * terminal events all pass through one emitting flag guarded by lock: the thread holding the flag
 * delivers, and other threads append to queue for it to replay in order. Example: with source a,
 * b, c and a boundary firing after b, the child gets W1 at once, W1 receives a and b then
 * completes, W2 is emitted and receives c, and completion of the source completes W2 and the
 * child.
 */
package unnamed;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.internal.operators.NotificationLite;
import rx.subjects.UnicastSubject;
import rx.Observer;

/**
 * Splits the source into consecutive windows, opening a new window each time
 * the boundary observable obtained from the factory emits.
 */
public final class WindowSplitOperator<T, U> implements rx.Observable.Operator<rx.Observable<T>, T> {
    /**
     * Called once per window to get the observable whose first signal ends that window.
     */
    final CancellableCallable<? extends rx.Observable<? extends U>> windowFactory;
    
    public WindowSplitOperator(CancellableCallable<? extends rx.Observable<? extends U>> windowFactory) {
        this.windowFactory = windowFactory;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super rx.Observable<T>> child) {
        // child.add(parent) ties this subscriber's lifetime to the downstream, so unsubscribing
        // the child also unsubscribes it and whatever was added to it.
        WindowSubscriber<T, U> parent = new WindowSubscriber<T, U>(child, windowFactory);
        child.add(parent);
        // Opens and emits the first window before the returned subscriber is attached to the
        // source, so the earliest items already have a window to land in.
        parent.drain();
        return parent;
    }
    
    static final class WindowSubscriber<T, U> extends Subscriber<T> {
        
        final Subscriber<? super rx.Observable<T>> child;
        final CancellableCallable<? extends rx.Observable<? extends U>> windowFactory;
        final SerialSubscription boundarySubscription;
        
        /**
         * window and currentWindow are the observer and observable sides of the same subject. Both
         * are null after a terminal event, which makes later items drop.
         */
        rx.Observer<T> window;
        rx.Observable<T> currentWindow;
        
        /**
         * True while one thread is delivering, so other signals go to queue instead of being
         * delivered at the same time. onError and onCompleted set it when they deliver directly
         * and never clear it, so any later signal is only queued.
         */
        boolean emitting;
        /**
         * Holds pending signals in arrival order as raw items, BOUNDARY_MARKER, or
         * NotificationLite terminal values; it is null when empty.
         */
        List<Object> queue;
        
        final Object lock;
        
        public WindowSubscriber(Subscriber<? super rx.Observable<T>> child, 
                CancellableCallable<? extends rx.Observable<? extends U>> windowFactory) {
            this.child = new SerializedSubscriber<rx.Observable<T>>(child);
            this.lock = new Object();
            this.boundarySubscription = new SerialSubscription();
            this.windowFactory = windowFactory;
            // Added so that unsubscribing this subscriber also unsubscribes the boundary
            // subscription.
            add(boundarySubscription);
        }
        
        /**
         * Completes the current window before opening the next, so that window's consumer sees
         * completion before the child receives its successor.
         */
        void emitBoundary() {
            rx.Observer<T> w = window;
            if (w != null) {
                w.onCompleted();
            }
            openWindow();
            child.onNext(currentWindow);
        }
        
        /**
         * The new subject becomes the target of emitItem before its boundary is subscribed, so a
         * boundary that signals right away already finds a window in place.
         */
        void openWindow() {
            UnicastSubject<T> w = UnicastSubject.create();
            window = w;
            currentWindow = w;
            
            rx.Observable<? extends U> boundary;
            
            try {
                boundary = windowFactory.call();
            } catch (Throwable exc) {
                child.onError(exc);
                unsubscribe();
                return;
            }
            
            BoundarySubscriber<T, U> bs = new BoundarySubscriber<T, U>(this);
            
            boundarySubscription.set(bs);
            
            // unsafeSubscribe attaches bs without the SafeSubscriber wrapper, so its signals reach
            // it directly.
            boundary.unsafeSubscribe(bs);
        }
        
        /**
         * Clearing window first makes any later emitItem a no-op. The error then goes to the
         * current window and the child, and unsubscribe stops both source and boundary.
         */
        void emitError(Throwable error) {
            rx.Observer<T> w = window;
            window = null;
            currentWindow = null;
            if (w != null) {
                w.onError(error);
            }
            child.onError(error);
            unsubscribe();
        }
        /**
         * Replays a captured backlog in order, stopping at an error or completion since nothing
         * after a terminal event is delivered.
         */
        void drainQueue(List<Object> list) {
            if (list == null) {
                return;
            }
            for (Object o : list) {
                // The marker is compared by identity, so no source value can be mistaken for a
                // boundary.
                if (o == BOUNDARY_MARKER) {
                    emitBoundary();
                } else
                if (NotificationLite.isError(o)) {
                    emitError(NotificationLite.getError(o));
                    break;
                } else
                if (NotificationLite.isCompleted(o)) {
                    emitCompleted();
                    break;
                } else {
                    @SuppressWarnings("unchecked")
                    T v = (T)o;
                    emitItem(v);
                }
            }
        }
        /**
         * An item arriving after a terminal event finds window null and is dropped.
         */
        void emitItem(T value) {
            rx.Observer<T> w = window;
            if (w != null) {
                w.onNext(value);
            }
        }
        void emitCompleted() {
            rx.Observer<T> w = window;
            window = null;
            currentWindow = null;
            if (w != null) {
                w.onCompleted();
            }
            child.onCompleted();
            unsubscribe();
        }
        // Queues a boundary if another call is emitting, otherwise drains and opens the next window.
        void drain() {
            boolean itemAlreadyEnqueued;
            List<Object> localQueue = null;
            int unlocked = 0;
            // If another call is emitting, the boundary is queued for it; otherwise this call
            // takes the flag together with whatever backlog is left.
            synchronized (lock) {
                if (emitting) {
                    itemAlreadyEnqueued = true;
                    if (queue == null) {
                        queue = new ArrayList<Object>();
                    }
                    queue.add(BOUNDARY_MARKER);
                } else {
                    localQueue = queue;
                    queue = null;
                    emitting = true;
                    unlocked = 1;
                    itemAlreadyEnqueued = false;
                }
            }
            if (itemAlreadyEnqueued) {
                return;
            }
            // once makes this call's own boundary go out exactly once, after the backlog captured
            // on entry, which keeps the arrival order.
            boolean once = true;
            try {
                while (true) {
                    drainQueue(localQueue);
                    if (once) {
                        once = false;
                        emitBoundary();
                    }
                    // Picks up signals that other threads queued while this one was emitting. The
                    // flag is released only when the queue is found empty inside the lock, so no
                    // signal is left queued without an emitter.
                    synchronized (lock) {
                        localQueue = queue;
                        queue = null;
                        if (localQueue == null) {
                            emitting = false;
                            unlocked = 0;
                            return;
                        }
                    }
                    // Stops replaying once the child has unsubscribed, and anything still queued
                    // is not delivered.
                    if (child.isUnsubscribed()) {
                        synchronized (lock) {
                            emitting = false;
                            unlocked = 0;
                        }
                        return;
                    }
                }
            } finally {
                // unlocked is still 1 only if an exception escaped during emission. Clearing the
                // flag here stops later signals from being queued forever.
                if (unlocked != 0) {
                    synchronized (lock) {
                        emitting = false;
                    }
                }
            }
        }
        
        /**
         * Uses the same hand-off as drain, with this item taking the place of the boundary marker.
         */
        @Override
        public void onNext(T t) {
            boolean itemAlreadyEnqueued;
            List<Object> localQueue = null;
            int unlocked = 0;
            synchronized (lock) {
                if (emitting) {
                    itemAlreadyEnqueued = true;
                    if (queue == null) {
                        queue = new ArrayList<Object>();
                    }
                    queue.add(t);
                } else {
                    itemAlreadyEnqueued = false;
                    localQueue = queue;
                    queue = null;
                    emitting = true;
                    unlocked = 1;
                }
            }
            if (itemAlreadyEnqueued) {
                return;
            }
            boolean once = true;
            try {
                while (true) {
                    drainQueue(localQueue);
                    if (once) {
                        once = false;
                        emitItem(t);
                    }
                    synchronized (lock) {
                        localQueue = queue;
                        queue = null;
                        if (localQueue == null) {
                            emitting = false;
                            unlocked = 0;
                            return;
                        }
                    }
                    if (child.isUnsubscribed()) {
                        synchronized (lock) {
                            emitting = false;
                            unlocked = 0;
                        }
                        return;
                    }
                }
            } finally {
                if (unlocked != 0) {
                    synchronized (lock) {
                        emitting = false;
                    }
                }
            }
        }
        
        @Override
        public void onError(Throwable e) {
            synchronized (lock) {
                if (emitting) {
                    // Replaces any pending entries, so the error is the next thing the current
                    // emitter delivers and queued items ahead of it are discarded.
                    queue = Collections.singletonList(NotificationLite.error(e));
                    return;
                }
                queue = null;
                // Set and never cleared, so every later signal is only queued and never delivered.
                emitting = true;
            }
            emitError(e);
        }
        
        @Override
        public void onCompleted() {
            List<Object> localQueue = null;
            synchronized (lock) {
                if (emitting) {
                    if (queue == null) {
                        queue = new ArrayList<Object>();
                    }
                    queue.add(NotificationLite.completed());
                    return;
                }
                emitting = true;
                localQueue = queue;
                queue = null;
            }
            try {
                // The backlog goes first, so items and boundaries that arrived before completion
                // still reach their windows. A failure while replaying it is reported as an error
                // instead.
                drainQueue(localQueue);
            } catch (Throwable ex) {
                emitError(ex);
                return;
            }
            emitCompleted();
        }
        
        @Override
        public void onStart() {
            // Requests everything at once, so the source is not slowed by the consumers of the
            // windows.
            request(Long.MAX_VALUE);
        }
    }
    
    /**
     * A unique object used only as an identity marker in queue.
     */
    static final Object BOUNDARY_MARKER = new Object();
    static final class BoundarySubscriber<T, U> extends Subscriber<U> {
        final WindowSubscriber<T, U> parent;
        /**
         * Limits each boundary subscriber to one effect. Its first onNext opens the next window,
         * or a completion with no prior item completes the whole output, and any signal after that
         * is ignored.
         */
        boolean boundaryDone;
        
        public BoundarySubscriber(WindowSubscriber<T, U> parent) {
            this.parent = parent;
        }

        @Override
        public void onNext(U t) {
            if (!boundaryDone) {
                boundaryDone = true;
                // Routed through drain so the boundary is serialized with source items on the same
                // flag.
                parent.drain();
            }
        }

        @Override
        public void onError(Throwable e) {
            // A boundary error fails the current window and the whole output, just like a source
            // error.
            parent.onError(e);
        }

        @Override
        public void onCompleted() {
            if (!boundaryDone) {
                boundaryDone = true;
                // A boundary that ends without emitting completes the output, because no further
                // boundary would ever be obtained.
                parent.onCompleted();
            }
        }
        
        @Override
        public void onStart() {
            request(Long.MAX_VALUE);
        }
    }
}
