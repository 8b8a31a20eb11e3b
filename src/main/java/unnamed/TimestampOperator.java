package unnamed;
import rx.Subscriber;

/**
 * Wraps each item with scheduler.now() read when the item arrives here. Completion and errors pass
 * through unchanged.
 */
public final class TimestampOperator<T> implements rx.OooO0OO.OooO0O0<Timestamped<T>, T> {

    final rx.OooO0o scheduler;

    public TimestampOperator(rx.OooO0o scheduler) {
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
                subscriber.onNext(new Timestamped<T>(scheduler.now(), t));
            }

        };
    }
}
