/*
 * Turns an Observable into a blocking Iterable in which each hasNext waits for the next value the
 * source emits after that call. Each iterator gets its own BlockingSubscriber and subscribes on
 * its first hasNext or next. The subscriber accepts a value only while the iterator is waiting,
 * drops values emitted in between, and passes the accepted value through a one-slot queue. The
 * iterator caches that value and remembers end or failure, so later calls return false or rethrow.
 */
package unnamed;
import rx.Subscriber;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Notification;
import rx.Observable;
import rx.exceptions.Exceptions;

public final class BlockingIterables {
    private BlockingIterables() {
        throw new IllegalStateException("No instances!");
    }

    public static <T> Iterable<T> next(final Observable<? extends T> observable) {
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                BlockingSubscriber<T> subscriber = new BlockingSubscriber<>();
                return new BlockingIterator<>(observable, subscriber);
            }
        };
    }

    /**
     * The source is materialized, so its completion and errors arrive through onNext as
     * notifications, and the empty onCompleted and onError have nothing to do.
     */
    static final class BlockingSubscriber<T> extends Subscriber<Notification<? extends T>> {
        private final BlockingQueue<Notification<? extends T>> queue = new ArrayBlockingQueue<>(1);
        final AtomicInteger waiting = new AtomicInteger();

        void setWaiting(int value) {
            this.waiting.set(value);
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(Notification<? extends T> n) {
            // A value is queued only if it claims the waiting flag, which resets the flag to 0; a
            // terminal notification is queued regardless of the flag.
            if (this.waiting.getAndSet(0) == 1 || !n.isOnNext()) {
                // When the slot is full, the old entry is polled and the offer is retried; a
                // polled terminal notification replaces n, so an end or error is never lost, while
                // an untaken value gives way to a terminal one.
                while (!this.queue.offer(n)) {
                    Notification<? extends T> second = this.queue.poll();
                    if (second != null && !second.isOnNext()) {
                        n = second;
                    }
                }
            }
        }

        public Notification<? extends T> takeNext() throws InterruptedException {
            setWaiting(1);
            return this.queue.take();
        }
    }

    static final class BlockingIterator<T> implements Iterator<T> {
        private T current;
        private Throwable failure;
        private boolean hasMore = true;
        private boolean needsNext = true;
        private boolean started;
        private final BlockingSubscriber<T> subscriber;
        private final Observable<? extends T> source;

        BlockingIterator(Observable<? extends T> source, BlockingSubscriber<T> subscriber) {
            this.source = source;
            this.subscriber = subscriber;
        }

        /**
         * Fetches only after next has consumed the current value, so repeated hasNext calls do not
         * skip values.
         */
        @Override
        public boolean hasNext() {
            if (this.failure != null) {
                throw Exceptions.propagate(this.failure);
            } else if (!this.hasMore) {
                return false;
            } else {
                if (this.needsNext) {
                    return moveToNext();
                }
                return true;
            }
        }

        @Override
        public T next() {
            if (this.failure != null) {
                throw Exceptions.propagate(this.failure);
            } else if (hasNext()) {
                this.needsNext = true;
                return this.current;
            } else {
                throw new NoSuchElementException("No more elements");
            }
        }

        private boolean moveToNext() {
            try {
                // Waiting is set before subscribing so that a value emitted synchronously during
                // subscribe is accepted.
                if (!this.started) {
                    this.started = true;
                    this.subscriber.setWaiting(1);
                    this.source.materialize().subscribe(this.subscriber);
                }
                Notification<? extends T> notification = this.subscriber.takeNext();
                if (notification.isOnNext()) {
                    this.needsNext = false;
                    this.current = notification.getValue();
                    return true;
                }
                this.hasMore = false;
                if (notification.isOnCompleted()) {
                    return false;
                }
                if (notification.isOnError()) {
                    // Stored so that every later hasNext or next call rethrows it.
                    this.failure = notification.getThrowable();
                    throw Exceptions.propagate(this.failure);
                }
                throw new IllegalStateException("Should not reach here");
            } catch (InterruptedException e) {
                this.subscriber.unsubscribe();
                Thread.currentThread().interrupt();
                this.failure = e;
                throw Exceptions.propagate(e);
            }
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Read only iterator");
        }
    }
}
