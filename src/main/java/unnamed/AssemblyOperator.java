package unnamed;

import rx.Subscriber;
import rx.functions.Action0;
import rx.observers.Subscribers;
import rx.subscriptions.Subscriptions;

/**
 * Adds a subscription created from the action to each subscriber.
 *
 * @param <T> the value type
 */
public class AssemblyOperator<T> implements rx.Observable.Operator<T, T> {
    private final Action0 worker;

    public AssemblyOperator(Action0 worker) {
        this.worker = worker;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
        // The subscription is added before wrapping, so it belongs to the original subscriber and
        // not to the wrapper.
        subscriber.add(Subscriptions.create(worker));
        return Subscribers.wrap(subscriber);
    }
}
