/*
 * Collects source items into lists and emits the current list each time a boundary observable
 * emits, then starts a fresh list. call() gets the boundary observable from the factory, wraps the
 * child in a SerializedSubscriber, and subscribes a boundary subscriber that turns onNext into
 * emit() and forwards terminal events to the BufferSubscriber. Both subscribers are added to the
 * child, so unsubscribing the child cancels the source side and the boundary side together. The
 * buffer and the done flag are shared between source and boundary callbacks and are guarded by
 * synchronizing on the BufferSubscriber.
 */
package unnamed;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.observers.Subscribers;

public final class BufferWithBoundary<T, TClosing> implements Observable.Operator<List<T>, T> {

    final CancellableCallable<? extends Observable<? extends TClosing>> closingFactory;

    /**
     * Used only as the initial capacity of each new ArrayList; a buffer can grow past it.
     */
    final int bufferSize;

    public BufferWithBoundary(CancellableCallable<? extends Observable<? extends TClosing>> closingFactory, int bufferSize) {
        this.closingFactory = closingFactory;
        this.bufferSize = bufferSize;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super List<T>> child) {
        Observable<? extends TClosing> closing;
        try {
            closing = closingFactory.call();
        } catch (Throwable t) {
            // If the factory throws, the error goes to the child and an inert subscriber is
            // returned, so source items are ignored.
            Exceptions.throwOrReport(t, child);
            return Subscribers.empty();
        }
        final BufferSubscriber bsub = new BufferSubscriber(new SerializedSubscriber<List<T>>(child));

        Subscriber<TClosing> closingSub = new Subscriber<TClosing>() {

            @Override
            public void onCompleted() {
                bsub.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                bsub.onError(e);
            }

            @Override
            public void onNext(TClosing t) {
                bsub.emit();
            }

        };

        child.add(closingSub);
        child.add(bsub);

        // The boundary is subscribed before the source is, so a boundary emission arriving first
        // makes emit() deliver an empty list.
        closing.unsafeSubscribe(closingSub);

        return bsub;
    }

    /**
     * Wraps one fixed boundary observable, so every call() subscribes to that same observable
     * again.
     */
    public BufferWithBoundary(final Observable<? extends TClosing> closing, int bufferSize) {
        this.closingFactory = new CancellableCallable<Observable<? extends TClosing>>() {
            @Override
            public Observable<? extends TClosing> call() {
                return closing;
            }
        };
        this.bufferSize = bufferSize;
    }

    final class BufferSubscriber extends Subscriber<T> {
        final Subscriber<? super List<T>> child;
        List<T> buffer;
        boolean done;

        public BufferSubscriber(Subscriber<? super List<T>> child) {
            this.child = child;
            buffer = new ArrayList<T>(bufferSize);
        }

        /**
         * Swaps in a new list under the lock and delivers the old one outside it, so source onNext
         * is not blocked while the child runs; with no items since the last boundary, an empty
         * list is sent.
         */
        void emit() {
            List<T> oldBuffer;
            synchronized (this) {
                if (done) {
                    return;
                }
                oldBuffer = buffer;
                buffer = new ArrayList<T>(bufferSize);
            }

            try {
                child.onNext(oldBuffer);
            } catch (Throwable t) {
                // A failing child cancels everything and sets done, so later boundaries and items
                // are dropped and the error is reported at most once.
                unsubscribe();
                synchronized (this) {
                    if (done) {
                        return;
                    }
                    done = true;
                }
                Exceptions.throwOrReport(t, child);
            }
        }
        @Override
        public void onCompleted() {
            try {
                List<T> oldBuffer;
                synchronized (this) {
                    if (done) {
                        return;
                    }
                    done = true;
                    oldBuffer = buffer;
                    buffer = null;
                }
                // The last buffer is delivered on completion even when it is empty, before
                // onCompleted.
                child.onNext(oldBuffer);
            } catch (Throwable t) {
                Exceptions.throwOrReport(t, child);
                return;
            }
            child.onCompleted();
            unsubscribe();
        }

        @Override
        public void onError(Throwable e) {
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
                // Items still buffered when an error arrives are discarded, not emitted.
                buffer = null;
            }
            child.onError(e);
            unsubscribe();
        }

        @Override
        public void onNext(T t) {
            synchronized (this) {
                if (done) {
                    return;
                }
                buffer.add(t);
            }
        }
    }

}
