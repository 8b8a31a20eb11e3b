/*
 * Keeps one upstream Subscription in an atomic slot so subscribing, cancelling and the cancelled
 * check agree across threads. A shared sentinel marks the cancelled state: onSubscribe fills an
 * empty slot and then calls onStart, while unsubscribe swaps in the sentinel and cancels whatever
 * was held.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import rx.plugins.RxJavaHooks;
import rx.Subscription;

public abstract class AbstractSubscriber implements SubscriberCallback, Subscription {

    private final AtomicReference<Subscription> subscription = new AtomicReference<>();

    protected void onStart() {
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // A second subscription, or one that arrives after cancellation, is cancelled at once;
        // only the second-subscription case is reported as an error.
        if (!subscription.compareAndSet(null, s)) {
            s.unsubscribe();
            if (subscription.get() != unsubscribed) {
                RxJavaHooks.onError(new IllegalStateException("Subscription already set!"));
            }
        } else {
            this.onStart();
        }
    }

    protected final void markUnsubscribed() {
        subscription.set(unsubscribed);
    }

    @Override
    public final void unsubscribe() {
        if (subscription.get() != unsubscribed) {
            Subscription u = subscription.getAndSet(unsubscribed);
            // The swap returns null if nothing was set yet, or the sentinel if another thread got
            // there first; neither needs cancelling.
            if (u != null && u != unsubscribed) {
                u.unsubscribe();
            }
        }
    }

    @Override
    public final boolean isUnsubscribed() {
        return subscription.get() == unsubscribed;
    }

    static final EmptySubscription unsubscribed = new EmptySubscription();

    static final class EmptySubscription implements Subscription {

        @Override
        public void unsubscribe() {

        }

        @Override
        public boolean isUnsubscribed() {
            return true;
        }
    }

}
