/*
 * Passes at most limit items downstream by wrapping each child in a TakeSubscriber; with limit 0
 * the child completes at once and the wrapper is unsubscribed.
 */
package unnamed;
import rx.Subscriber;

public final class OperatorTake<T> implements rx.Observable.Operator<T, T> {


    final int limit;

    public OperatorTake(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("limit >= 0 required but it was " + limit);
        }
        this.limit = limit;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
        Subscriber<T> parent = new TakeSubscriber<T>(this, subscriber);
        // a zero limit completes the child right away
        if (this.limit == 0) {
            subscriber.onCompleted();
            parent.unsubscribe();
        }
        // Adding parent to the child ties their subscriptions, so unsubscribing the child also
        // unsubscribes parent.
        subscriber.add(parent);

        return parent;
    }

}
