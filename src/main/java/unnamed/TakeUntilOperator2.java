package unnamed;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.observers.Subscribers;

/**
 * Subscribes to the source once the other observable emits its first item or completes.
 *
 * @param <T> the value type of the main observable
 * @param <U> the value type of the other observable
 */
public final class TakeUntilOperator2<T, U> implements rx.Observable.OnSubscribe<T> {
    final rx.Observable<? extends T> source;
    final CancellableCallable<? extends rx.Observable<U>> otherFactory;

    public TakeUntilOperator2(rx.Observable<? extends T> source,
                              CancellableCallable<? extends rx.Observable<U>> otherFactory) {
        this.source = source;
        this.otherFactory = otherFactory;
    }


    @Override
    public void call(final Subscriber<? super T> child) {
        try {
            // take(1) makes the first item of the other observable complete it, which then starts
            // the source. An empty other starts it too.
            otherFactory.call().take(1).unsafeSubscribe(new Subscriber<U>() {

                @Override
                public void onNext(U t) {

                }

                @Override
                public void onError(Throwable e) {
                    // An error from the other is passed to the child, and the source is never
                    // subscribed.
                    child.onError(e);
                }

                @Override
                public void onCompleted() {
                    // The source is subscribed only after the other completes.
                    source.unsafeSubscribe(Subscribers.wrap(child));
                }

            });
        } catch (Throwable e) {
            // Failures from the factory or the subscription are routed to the child.
            Exceptions.throwOrReport(e, child);
        }
    }
}
