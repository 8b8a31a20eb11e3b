package unnamed;

import rx.Subscriber;

/**
 * Adds a subscription created from the action to each subscriber.
 *
 * @param <T> the value type
 */
public class AssemblyOperator<T> implements rx.Observable.Operator<T, T> {
    private final NoArgAction worker;

    public AssemblyOperator(NoArgAction worker) {
        this.worker = worker;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
        // The subscription is added before wrapping, so it belongs to the original subscriber and
        // not to the wrapper.
        subscriber.add(SubscriptionUtils.create(worker));
        return SubscriberWrappers.wrap(subscriber);
    }
}
