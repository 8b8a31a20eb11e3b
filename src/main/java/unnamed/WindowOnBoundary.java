/*
 * Splits a source stream into a series of windows, each a UnicastSubject emitted to the child as
 * an inner Observable. The first window opens on subscription, and each boundary item completes
 * the current window and opens the next. Source signals and boundary signals share one lock, an
 * emitting flag and a queue. A thread that finds another one emitting queues its signal, with
 * boundary items stored as BOUNDARY_MARKER. The emitting thread then replays the queue in arrival
 * order. A terminal signal from either side ends the current window and the child.
 */
package unnamed;
import rx.Subscriber;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.subjects.UnicastSubject;
import rx.Observer;

/**
 * Opens a current Observable for receiving values and closes/emits it when the boundary
 * emits an item.
 *
 * @param <T> the value type
 * @param <U> the window close value type
 */
public final class WindowOnBoundary<T, U> implements Observable.Operator<Observable<T>, T> {

    /**
     * Only the timing of boundary items matters; their values are ignored.
     */
    final Observable<U> boundary;

    /**
     * Constructor with a boundary Observable that simply ignores its items and
     * closes the current window with a new one.
     * @param boundary the boundary Observable
     */
    public WindowOnBoundary(Observable<U> boundary) {
        this.boundary = boundary;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super Observable<T>> child) {
        WindowSubscriber<T> ws = new WindowSubscriber<T>(child);
        BoundarySubscriber<T, U> bs = new BoundarySubscriber<T, U>(ws);

        // Both subscribers are added to the child, so unsubscribing the child also cancels the
        // source side and the boundary.
        child.add(ws);
        child.add(bs);

        // The first window opens before the boundary is subscribed, so early values and boundary
        // items always have a window to act on.
        ws.rotateWindow();

        boundary.unsafeSubscribe(bs);

        return ws;
    }

    /**
     * Opens a Observable for values and closing it when receiving a value from
     * a boundary Observable.
     */
    static final class WindowSubscriber<T> extends Subscriber<T> {
        final Subscriber<? super Observable<T>> child;
        /**
         * Guards emitting and queue. The window fields are touched only by whichever thread
         * currently holds the emitting state.
         */
        final Object lock;

        /** Indicates an emission is in progress. */
        boolean emitting;
        /** Queue the values while another emission is in progress. */
        List<Object> queue;

        Observable<T> currentWindow;

        rx.Observer<T> currentSubject;
        public WindowSubscriber(Subscriber<? super Observable<T>> child) {
            // The child is wrapped in a serializing subscriber because window emissions and
            // terminal signals can come from either the source thread or the boundary thread.
            this.child = new SerializedSubscriber<Observable<T>>(child);
            this.lock = new Object();
        }
        void completeAll() {
            rx.Observer<T> s = currentSubject;
            // Clearing the window fields first makes any later emitValue drop its value instead of
            // sending it to a finished window.
            currentSubject = null;
            currentWindow = null;
            if (s != null) {
                s.onCompleted();
            }
            child.onCompleted();
            unsubscribe();
        }

        void createWindow() {
            UnicastSubject<T> s = UnicastSubject.create();
            currentSubject = s;
            currentWindow = s;
        }

        /**
         * Entries run in order, and replay stops at the first error or completion, so nothing
         * queued after a terminal entry is delivered.
         */
        void replayQueue(List<Object> localQueue) {
            if (localQueue == null) {
                return;
            }
            for (Object o : localQueue) {
                // Boundary entries are recognised by identity with the shared sentinel object.
                if (o == BOUNDARY_MARKER) {
                    rotateWindow();
                } else
                if (NotificationLite.isError(o)) {
                    errorAll(NotificationLite.getError(o));
                    return;
                } else if (NotificationLite.isCompleted(o)) {
                    completeAll();
                    return;
                } else {
                    @SuppressWarnings("unchecked")
                    T value = (T)o;
                    emitValue(value);
                }
            }
        }

        void emitValue(T value) {
            rx.Observer<T> s = currentSubject;
            if (s != null) {
                s.onNext(value);
            }
        }
        /**
         * The old window completes before the new one is emitted, so the child never sees two
         * windows open at once.
         */
        void rotateWindow() {
            rx.Observer<T> s = currentSubject;
            if (s != null) {
                s.onCompleted();
            }
            createWindow();
            child.onNext(currentWindow);
        }
        void errorAll(Throwable e) {
            rx.Observer<T> s = currentSubject;
            currentSubject = null;
            currentWindow = null;
            if (s != null) {
                s.onError(e);
            }
            child.onError(e);
            unsubscribe();
        }
        /**
         * Runs once for each boundary item. If another thread is emitting, only a marker is
         * queued, and that thread rotates the window when it replays the marker.
         */
        void drain() {
            List<Object> localQueue;
            boolean once;

            synchronized (lock) {
                if (emitting) {
                    if (queue == null) {
                        queue = new java.util.ArrayList<Object>();
                    }
                    queue.add(BOUNDARY_MARKER);
                    return;
                }
                emitting = true;
                localQueue = queue;
                queue = null;


                // The once flag makes this call's own rotation happen after earlier queued
                // entries. For example, with queue [a, b], both a and b reach the old window
                // before the new window opens.
                once = true;
            }
            boolean skipFinal = false;
            try {
                do {
                    replayQueue(localQueue);
                    if (once) {
                        once = false;
                        rotateWindow();
                    }

                    // Signals queued during the replay are picked up here. Emitting is cleared in
                    // the same locked step that finds the queue empty, so no entry is left
                    // unprocessed.
                    synchronized (lock) {
                        localQueue = queue;
                        queue = null;
                        if (localQueue == null) {
                            emitting = false;

                            // Emitting is already cleared, so the finally block skips it. The
                            // finally block resets emitting only after an exception or when the
                            // child has unsubscribed.
                            skipFinal = true;
                            return;
                        }
                    }
                } while (!child.isUnsubscribed());
            } finally {
                if (!skipFinal) {
                    synchronized (lock) {
                        emitting = false;
                    }
                }
            }
        }
        @Override
        public void onNext(T t) {
            List<Object> localQueue;
            boolean once;

            synchronized (lock) {
                if (emitting) {
                    if (queue == null) {
                        queue = new java.util.ArrayList<Object>();
                    }
                    queue.add(t);
                    return;
                }
                emitting = true;
                localQueue = queue;
                queue = null;


                once = true;
            }
            boolean skipFinal = false;
            try {
                do {
                    replayQueue(localQueue);
                    if (once) {
                        once = false;
                        emitValue(t);
                    }

                    synchronized (lock) {
                        localQueue = queue;
                        queue = null;
                        if (localQueue == null) {
                            emitting = false;

                            skipFinal = true;
                            return;
                        }
                    }
                } while (!child.isUnsubscribed());
            } finally {
                if (!skipFinal) {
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
                    // While another thread is emitting, the error replaces all queued entries, so
                    // that thread's next replay delivers only the error.
                    queue = Collections.<Object>singletonList(NotificationLite.error(e));
                    return;
                }
                queue = null;
                // Emitting is left set for good, so any later signal is queued and never
                // delivered.
                emitting = true;
            }
            errorAll(e);
        }

        @Override
        public void onCompleted() {
            List<Object> localQueue;
            synchronized (lock) {
                if (emitting) {
                    if (queue == null) {
                        queue = new java.util.ArrayList<Object>();
                    }
                    queue.add(NotificationLite.completed());
                    return;
                }
                emitting = true;
                localQueue = queue;
                queue = null;
            }
            try {
                // Entries queued earlier are delivered before completion, and a failure during
                // that replay is turned into an error instead.
                replayQueue(localQueue);
            } catch (Throwable t) {
                errorAll(t);
                return;
            }
            completeAll();
        }

        @Override
        public void onStart() {
            // Requests without limit, so the source is never throttled by this operator.
            request(Long.MAX_VALUE);
        }

    }

    /**
     * Receives the window-close items and signals the current window to
     * close and emit.
     */
    static final class BoundarySubscriber<T, U> extends Subscriber<U> {
        /**
         * Forwards every boundary signal to the window subscriber: an item rotates the window, and
         * an error or completion ends everything.
         */
        final WindowSubscriber<T> owner;
        public BoundarySubscriber(WindowSubscriber<T> owner) {
            this.owner = owner;
        }
        @Override
        public void onNext(U t) {
            owner.drain();
        }

        @Override
        public void onError(Throwable e) {
            owner.onError(e);
        }

        @Override
        public void onCompleted() {
            owner.onCompleted();
        }

        @Override
        public void onStart() {
            request(Long.MAX_VALUE);
        }
    }
    /**
     * A unique sentinel that marks boundary events in the shared queue, distinct from any source
     * value.
     */
    static final Object BOUNDARY_MARKER = new Object();
}
