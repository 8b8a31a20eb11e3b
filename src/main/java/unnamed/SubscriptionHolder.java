/*
 * RxJava Subscription that wraps a SequentialSubscription holding one current inner subscription.
 * set swaps in a new inner subscription. unsubscribe and isUnsubscribed pass straight through to
 * the wrapper.
 */
package unnamed;

import rx.internal.subscriptions.SequentialSubscription;
import rx.Subscription;

public final class SubscriptionHolder implements Subscription {
    final SequentialSubscription subscription = new SequentialSubscription();

    public Subscription get() {
        return this.subscription.current();
    }

    @Override
    public boolean isUnsubscribed() {
        return this.subscription.isUnsubscribed();
    }

    public void set(Subscription u) {
        if (u == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        // replace swaps in the new subscription without unsubscribing the one it displaces.
        this.subscription.replace(u);
    }

    @Override
    public void unsubscribe() {
        this.subscription.unsubscribe();
    }
}
