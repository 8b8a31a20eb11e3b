/*
 * Shares one connection to a ConnectableObservable among many subscribers. The first subscriber
 * connects the source, and the connection is torn down when the count drops back to zero or the
 * source terminates. call increments subscriberCount under lock. The first caller connects, and
 * the connect callback records the connection in the current CompositeSubscription before
 * subscribing. Later callers subscribe directly. Each subscriber gets a disconnect hook bound to
 * the composite it joined, so hooks left from an earlier connection do nothing after a reset. The
 * lock serializes connect, disconnect and reset.
 */
package unnamed;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public final class RefCountConnector<T> implements Observable.OnSubscribe<T> {
    private final ConnectableObservable<? extends T> source;
    /**
     * Replaced by a fresh composite on every teardown. Its identity separates current subscribers
     * from those of an earlier connection.
     */
    volatile CompositeSubscription subscription = new CompositeSubscription();
    final AtomicInteger subscriberCount = new AtomicInteger(0);
    final ReentrantLock lock = new ReentrantLock();

    public RefCountConnector(ConnectableObservable<? extends T> source) {
        this.source = source;
    }
    private Subscription disconnect(final CompositeSubscription subscription) {
        return Subscriptions.create(new Action0() {
            @Override
            public void call() {
                lock.lock();
                try {
                    // A subscriber from an earlier connection holds an older composite, fails this
                    // test, and leaves the count untouched.
                    if (RefCountConnector.this.subscription == subscription) {
                        // With two subscribers, the first unsubscribe lowers the count to 1 and
                        // keeps the connection. The second lowers it to 0 and tears everything
                        // down.
                        if (subscriberCount.decrementAndGet() == 0) {
                            if (source instanceof Subscription) {
                                ((Subscription) source).unsubscribe();
                            }

                            RefCountConnector.this.subscription.unsubscribe();
                            RefCountConnector.this.subscription = new CompositeSubscription();
                        }
                    }
                } finally {
                    lock.unlock();
                }
            }

        });
    }

    /**
     * Runs while call still holds the lock. It releases the lock itself and clears lockHeld so
     * that call's finally block does not unlock a second time.
     */
    private Action1<Subscription> onSubscribe(final Subscriber<? super T> subscriber, final AtomicBoolean lockHeld) {
        return new Action1<Subscription>() {
            @Override
            public void call(Subscription subs) {
                try {
                    subscription.add(subs);
                    connectSource(subscriber, subscription);
                } finally {
                    lock.unlock();
                    lockHeld.set(false);
                }
            }
        };
    }
    void connectSource(final Subscriber<? super T> subscriber, final CompositeSubscription subscription) {
        // The disconnect hook is registered before subscribing, so unsubscribing the downstream
        // subscriber also does the count bookkeeping.
        subscriber.add(disconnect(subscription));
        // The inner subscriber is built with the outer one, so the two share one subscription
        // list. unsafeSubscribe skips the safe-subscriber wrapper.
        source.unsafeSubscribe(new Subscriber<T>(subscriber) {

            @Override
            public void onCompleted() {
                resetState();
                subscriber.onCompleted();
            }

            void resetState() {
                lock.lock();
                try {
                    // Only the connection this subscriber joined is reset. A terminal event from
                    // an older connection leaves the current one alone.
                    if (RefCountConnector.this.subscription == subscription) {
                        if (source instanceof Subscription) {
                            ((Subscription) source).unsubscribe();
                        }
                        RefCountConnector.this.subscription.unsubscribe();
                        RefCountConnector.this.subscription = new CompositeSubscription();

                        // Set the subscriber count to 0.
                        subscriberCount.set(0);
                    }
                } finally {
                    lock.unlock();
                }
            }

            @Override
            public void onError(Throwable e) {
                resetState();
                subscriber.onError(e);
            }

            @Override
            public void onNext(T t) {
                subscriber.onNext(t);
            }
        });
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        lock.lock();
        // Only the step from 0 to 1 connects the source. Every later subscriber joins the existing
        // connection through the else branch.
        if (subscriberCount.incrementAndGet() == 1) {
            // True while this thread still holds the lock. The connect callback sets it to false
            // once it has unlocked.
            final AtomicBoolean writeLocked = new AtomicBoolean(true);
            try {
                source.connect(onSubscribe(subscriber, writeLocked));
            } finally {
                // Release the lock unless the connect callback already did.
                if (writeLocked.get()) lock.unlock();
            }
        } else {
            try {
                // Wrap the main subscriber with another that cleans up when the source completes.
                connectSource(subscriber, subscription);
            } finally {
                // The lock is held across connectSource so a concurrent reset cannot swap the
                // composite mid-subscribe.
                lock.unlock();
            }
        }
    }
}
