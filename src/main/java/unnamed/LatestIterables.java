package unnamed;
import rx.Subscriber;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

import rx.Notification;
import rx.exceptions.Exceptions;

/**
 * Helper class to transform an arbitrary {@link rx.Observable} into a blocking {@code
 * Iterable} that returns the latest signalled item by the source {@code Observable}.
 * <p>
 * If items are signalled at a faster rate than the {@code Iterator.next()} can consume,
 * only the latest item will be returned.
 */
public final class LatestIterables {
    private LatestIterables() {
        throw new IllegalStateException("No instances!");
    }
    
    /**
     * Creates an {@code Iterable} instance that returns the latest signalled item by the
     * source {@code Observable}.
     * @param source the source observable to use
     * @param <T> the source value type
     * @return an {@code Iterable} instance that returns the latest signalled item by the
     * source {@code Observable}.
     */
    public static <T> Iterable<T> latest(final rx.Observable<? extends T> source) {
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                LatestIterator<T> it = new LatestIterator<T>();
                // Every iterator() call makes its own subscription. Materialize turns completion
                // and errors into onNext notifications, which is why onCompleted and onError below
                // do nothing.
                source.materialize().subscribe(it);
                return it;
            }
        };
    }
    
   static final class LatestIterator<T> extends Subscriber<Notification<? extends T>> implements Iterator<T> {
        /**
         * The semaphore holds at most one permit per filling of the empty pending slot. This lets
         * hasNext block until a notification is waiting.
         */
        final Semaphore available = new Semaphore(0);
        final AtomicReference<Notification<? extends T>> pending = new AtomicReference<Notification<? extends T>>();
        Notification<? extends T> current;
        @Override
        public boolean hasNext() {
            // Once an error is current, every later hasNext or next call rethrows it.
            if (current != null && current.isOnError()) {
                throw Exceptions.propagate(current.getThrowable());
            }
            if (current == null || !current.isOnCompleted()) {
                if (current == null) {
                    try {
                        // Blocks until onNext has stored a notification.
                        available.acquire();
                    } catch (InterruptedException ex) {
                        // On interrupt, this drops the subscription and restores the interrupt
                        // flag. It also records the error so later calls fail the same way.
                        unsubscribe();
                        Thread.currentThread().interrupt();
                        current = Notification.createOnError(ex);
                        throw Exceptions.propagate(ex);
                    }
                    // Takes the latest notification and empties the slot, so the next onNext
                    // releases a new permit.
                    current = pending.getAndSet(null);
                    if (current.isOnError()) {
                        throw Exceptions.propagate(current.getThrowable());
                    }
                }
            }
            return !current.isOnCompleted();
        }
        @Override
        public T next() {
            if (hasNext() && current.isOnNext()) {
                T value = current.getValue();
                // Clearing current makes the next hasNext wait for a newer notification.
                current = null;
                return value;
            }
            throw new NoSuchElementException();
        }
        @Override
        public void remove() {
            throw new UnsupportedOperationException("Read-only iterator.");
        }
        @Override
        public void onCompleted() {
            // ignored
        }
        @Override
        public void onError(Throwable e) {
            // ignored
        }
        @Override
        public void onNext(Notification<? extends T> n) {
            // An unread notification is overwritten, so only the latest survives. A permit is
            // released only when the slot was empty.
            if (pending.getAndSet(n) == null) {
                available.release();
            }
        }
    }
}
