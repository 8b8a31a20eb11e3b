/*
 * Abstract base whose subclasses implement onSuccess and onError. add collects Subscriptions into
 * one private CompositeSubscription, and unsubscribe and isUnsubscribed delegate to it.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

public abstract class SingleSubscriber<T> implements Subscription {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public abstract void onSuccess(T value);

    public abstract void onError(Throwable error);

    /**
     * Once this object is unsubscribed, CompositeSubscription unsubscribes any subscription added
     * later right away instead of keeping it.
     */
    public final void add(Subscription subscription) {
        this.subscriptions.add(subscription);
    }

    @Override
    public final void unsubscribe() {
        this.subscriptions.unsubscribe();
    }

    @Override
    public final boolean isUnsubscribed() {
        return this.subscriptions.isUnsubscribed();
    }
}
