/*
 * Collects source items into lists that can overlap: each item from the opening observable starts
 * a new list, and the closing observable that the selector builds from that item decides when the
 * list is emitted. Source items go into every open list under the buffer subscriber's lock. When a
 * closing observable emits or completes, its list is removed and sent downstream. Completion of
 * the source or the opening stream flushes all open lists and completes the child. An error from
 * the source, the opening stream, a closing stream or the selector drops the open lists and passes
 * the error on, and the done flag lets only the first terminal event act.
 */
package unnamed;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.internal.util.SubscriptionList;

public final class BufferWithSelectors<T, TOpening, TClosing> implements Observable.Operator<List<T>, T> {
    final Observable<? extends TOpening> opening;
    final ValueMapper<? super TOpening, ? extends Observable<? extends TClosing>> closingSelector;

    public BufferWithSelectors(Observable<? extends TOpening> opening, ValueMapper<? super TOpening, ? extends Observable<? extends TClosing>> closingSelector) {
        this.opening = opening;
        this.closingSelector = closingSelector;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super List<T>> child) {
        // The child is wrapped before use, and all lists, closings and terminal events go through
        // this one subscriber.
        final BufferSubscriber bufferSubscriber = new BufferSubscriber(new SerializedSubscriber<>(child));
        // Each opening item starts a list, and a terminal event from the opening stream ends the
        // whole operator just as a source terminal event would.
        Subscriber<TOpening> openingSubscriber = new Subscriber<TOpening>() {
            @Override
            public void onNext(TOpening t) {
                bufferSubscriber.openBuffer(t);
            }

            @Override
            public void onError(Throwable e) {
                bufferSubscriber.onError(e);
            }

            @Override
            public void onCompleted() {
                bufferSubscriber.onCompleted();
            }
        };
        // Both subscribers are tied to the child, so unsubscribing the child stops the opening
        // stream and also the closing subscribers, which the buffer subscriber owns through its
        // subscription list.
        child.add(openingSubscriber);
        child.add(bufferSubscriber);

        // The opening stream is subscribed before the returned subscriber is attached to the
        // source, so lists opened early simply stay empty until source items arrive.
        opening.unsafeSubscribe(openingSubscriber);
        return bufferSubscriber;

    }

    final class BufferSubscriber extends Subscriber<T> {
        /**
         * Open lists in the order they were opened; a list is found again by identity, not by
         * equals.
         */
        final List<List<T>> buffers;
        final Subscriber<? super List<T>> child;
        final SubscriptionList subscriptions;
        /**
         * Guarded by this object's lock; once true, no list is opened or emitted and later
         * terminal events are ignored.
         */
        boolean done;

        public BufferSubscriber(Subscriber<? super List<T>> child) {
            this.child = child;
            this.buffers = new LinkedList<>();
            this.subscriptions = new SubscriptionList();
            // Closing subscribers are unsubscribed together with this subscriber.
            this.add(this.subscriptions);
        }

        @Override
        public void onNext(T t) {
            synchronized (this) {
                // One item reaches every open list: if lists A and B are open and x arrives, both
                // get x, and a list opened after x never sees it.
                for (List buffer: buffers) {
                    buffer.add(t);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
                // Dropped lists are never emitted after an error.
                buffers.clear();
            }

            child.onError(e);
            unsubscribe();
        }

        @Override
        public void onCompleted() {
            try {
                LinkedList<List<T>> buffers2;
                synchronized (this) {
                    if (done) {
                        return;
                    }
                    done = true;
                    // The copy is taken under the lock so the child is called outside it.
                    buffers2 = new LinkedList<>(buffers);
                    buffers.clear();
                }
                for (List<T> buffer : buffers2) {
                    child.onNext(buffer);
                }
            } catch (Throwable e) {
                // Fatal errors are rethrown and others go to the child's onError, and the return
                // keeps onCompleted from following an error.
                Exceptions.throwOrReport(e, child);
                return;
            }

            child.onCompleted();
            unsubscribe();
        }

        /**
         * Emits b only if it is still open, so a second signal from the same closing stream, or
         * one that comes after termination, emits nothing.
         */
        void emitIfPresent(List<T> b) {
            boolean emit = false;
            synchronized (this) {
                if (done) {
                    return;
                }
                for (Iterator<List<T>> it = buffers.iterator(); it.hasNext(); ) {
                    // Identity is used because two lists with equal contents, such as two empty
                    // ones, would match under equals.
                    if (it.next() == b) {
                        it.remove();
                        emit = true;
                        break;
                    }
                }
            }
            if (emit) {
                child.onNext(b);
            }
        }

        void openBuffer(TOpening value) {
            final List<T> buffer = new ArrayList<>();
            // return if closed else begin a new buffer
            synchronized (this) {
                if (done) {
                    return;
                }
                // The list is registered before the selector runs, so items that arrive while the
                // closing stream is being set up are kept.
                buffers.add(buffer);
            }

            // create the closing selector
            Observable<? extends TClosing> closing;
            try {
                closing = closingSelector.call(value);
            } catch (Throwable e) {
                // A selector failure ends the whole operator through this subscriber's onError,
                // and the list opened just above is discarded.
                Exceptions.throwOrReport(e, this);
                return;
            }
            // create the subscription that waits for this single completion/emission
            Subscriber<TClosing> closingSubscriber = new Subscriber<TClosing>() {

                @Override
                public void onNext(TClosing t) {
                    // The first signal ends this closing subscriber's life, so it leaves the
                    // shared list before the buffer is emitted.
                    subscriptions.remove(this);
                    emitIfPresent(buffer);
                }

                @Override
                public void onError(Throwable e) {
                    BufferSubscriber.this.onError(e);
                }

                @Override
                public void onCompleted() {
                    subscriptions.remove(this);
                    emitIfPresent(buffer);
                }
            };
            subscriptions.add(closingSubscriber);
            closing.unsafeSubscribe(closingSubscriber);
        }
    }
}
