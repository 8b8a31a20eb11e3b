package unnamed;
import rx.Observer;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import rx.internal.producers.SingleProducer;
import rx.functions.Action0;

/**
 * Converts a Future into an Observable.
 */
public final class FutureObservables {

    /**
     * Utility classes should not have a public or default constructor.
     */
    private FutureObservables() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Converts a Future into an Observable, where get is called when an Observer
     * subscribes to the Observable.
     * @param <T> the value type of the future
     * @param future
     *          a Future to convert into an Observable
     * @return an Observable emitting the result of the Future
     */
    public static <T> rx.Observable.OnSubscribe<T> toObservableFuture(Future<? extends T> future) {
        return new FutureOnSubscribe<T>(future);
    }

    /**
     * Converts a Future into an Observable, where get is called when an Observer
     * subscribes to the Observable.
     * @param <T> the value type of the future
     * @param future
     *          a Future to convert into an Observable
     * @param timeout
     *          the maximum time to wait before calling get
     * @param unit
     *          the time unit of the time argument
     * @return an Observable emitting the result of the Future
     */
    public static <T> rx.Observable.OnSubscribe<T> toObservableFuture(Future<? extends T> future,
            long timeout, TimeUnit unit) {
        return new FutureOnSubscribe<T>(future, timeout, unit);
    }

    /**
     * Subscription blocks the subscribing thread in Future.get and then emits the single result.
     */
    static class FutureOnSubscribe<T> implements rx.Observable.OnSubscribe<T> {
        final Future<? extends T> future;
        private final long timeout;
        private final TimeUnit unit;

        public FutureOnSubscribe(Future<? extends T> future) {
            this.future = future;
            // A null unit marks the no-timeout form; timeout is then ignored.
            this.timeout = 0L;
            this.unit = null;
        }

        public FutureOnSubscribe(Future<? extends T> future, long timeout,
                TimeUnit unit) {
            this.future = future;
            this.timeout = timeout;
            this.unit = unit;
        }

        @Override
        public void call(final Subscriber<? super T> subscriber) {
            // Cancel the future when the subscriber unsubscribes
            subscriber.add(Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    future.cancel(true);
                }
            }));

            // The cancel hook is added before get, so unsubscribing while get is waiting still
            // cancels the future with interruption; a subscriber already gone skips get entirely.
            try {
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                T value;
                // Without a unit get waits indefinitely; with one, a TimeoutException after the
                // wait ends in the catch.
                if (unit == null) {
                    value = future.get();
                } else {
                    value = future.get(timeout, unit);
                }
                // SingleProducer emits the value only once downstream requests it, then completes.
                subscriber.setProducer(new SingleProducer<T>(subscriber, value));
            } catch (Throwable e) {
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                rx.exceptions.Exceptions.throwOrReport(e, subscriber);
            }
        }
    }
}
