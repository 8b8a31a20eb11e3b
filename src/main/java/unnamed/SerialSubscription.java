/*
 * Holds one replaceable inner Subscription on top of RxJava's SequentialSubscription. set swaps in
 * a new non-null subscription, get returns the current one, and unsubscribe ends the holder.
 */
package unnamed;

import rx.internal.subscriptions.SequentialSubscription;
import rx.Subscription;

public final class SerialSubscription implements Subscription {
    final SequentialSubscription subscription = new SequentialSubscription();

    public Subscription get() {
        return this.subscription.current();
    }

    @Override
    public boolean isUnsubscribed() {
        return this.subscription.isUnsubscribed();
    }

    public void set(Subscription subscription) {
        if (subscription != null) {
            // update unsubscribes the subscription it replaces.
            this.subscription.update(subscription);
            return;
        }
        throw new IllegalArgumentException("Subscription can not be null");
    }

    @Override
    public void unsubscribe() {
        this.subscription.unsubscribe();
    }
}
