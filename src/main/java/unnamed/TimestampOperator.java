/*
 * RxJava operator that pairs each item with the scheduler's current time and passes completion and
 * errors through unchanged. The wrapper is built around the downstream subscriber, so the two
 * share one subscription list and unsubscribing downstream also stops upstream.
 */
package unnamed;
import rx.Subscriber;
import rx.schedulers.Timestamped;

public final class TimestampOperator<T> implements rx.Observable.Operator<Timestamped<T>, T> {

    final rx.Scheduler scheduler;

    public TimestampOperator(rx.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super Timestamped<T>> subscriber) {
        return new Subscriber<T>(subscriber) {

            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                subscriber.onError(e);
            }

            @Override
            public void onNext(T t) {
                // Time is read when each item arrives, not when the stream is subscribed to.
                subscriber.onNext(new Timestamped<T>(scheduler.now(), t));
            }

        };
    }
}
