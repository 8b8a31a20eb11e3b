/*
 * Implements an Rx Completable operator: subscribing schedules a timer on a worker from the given
 * scheduler and then subscribes to the source. A shared AtomicBoolean decides whether the timer or
 * the source terminates first; the loser does nothing, except that a late source error goes to
 * RxJavaHooks. Every subscription, the worker included, goes into one SubscriptionList handed to
 * the child first, so unsubscribing the child cancels both the timer and the source.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import rx.internal.util.SubscriptionList;
import rx.plugins.RxJavaHooks;
import rx.Subscription;
import rx.functions.Action0;
import rx.CompletableSubscriber;

/**
 * Signals a TimeoutException, or switches to the fallback if one is given,
 * when the source doesn't terminate within the given time.
 */
public final class TimeoutObservable implements rx.Completable.OnSubscribe {
    final rx.Completable source;
    final long timeout;
    final TimeUnit unit;
    final rx.Scheduler scheduler;
    final rx.Completable fallback;

    public TimeoutObservable(rx.Completable source, long timeout, TimeUnit unit, rx.Scheduler scheduler, rx.Completable fallback) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    @Override
    public void call(final CompletableSubscriber child) {
        final SubscriptionList subscriptions = new SubscriptionList();
        // The list reaches the child before any work starts, so the child can cancel even while
        // the timer and source are still being set up.
        child.onSubscribe(subscriptions);

        final AtomicBoolean done = new AtomicBoolean();

        rx.Scheduler.Worker worker = scheduler.createWorker();
        // Adding the worker means that unsubscribing the list also cancels the pending timer.
        subscriptions.add(worker);

        worker.schedule(new Action0() {
            @Override
            public void call() {
                // Only the first of the timer and the source to flip the flag may signal the
                // child.
                if (done.compareAndSet(false, true)) {
                    // clear rather than unsubscribe cancels the source and the worker but leaves
                    // the list open, because SubscriptionList unsubscribes anything added after
                    // unsubscribe, which would cancel the fallback at once.
                    subscriptions.clear();

                    rx.Completable f = fallback;
                    if (f == null) {
                        // With no fallback the child gets a TimeoutException without a message.
                        child.onError(new TimeoutException());
                    } else {
                        f.unsafeSubscribe(new CompletableSubscriber() {

                            @Override
                            public void onCompleted() {
                                // The fallback's own subscription is released before the child
                                // hears the result.
                                subscriptions.unsubscribe();
                                child.onCompleted();
                            }

                            @Override
                            public void onError(Throwable e) {
                                subscriptions.unsubscribe();
                                child.onError(e);
                            }

                            @Override
                            public void onSubscribe(Subscription s) {
                                subscriptions.add(s);
                            }

                        });
                    }
                }
            }
        }, timeout, unit);

        // The timer is already scheduled, so even a source that never calls onSubscribe is still
        // bounded by it.
        source.unsafeSubscribe(new CompletableSubscriber() {

            @Override
            public void onSubscribe(Subscription s) {
                subscriptions.add(s);
            }

            @Override
            public void onCompleted() {
                // Example: with a 5 second timeout and a source that completes at 3 seconds, the
                // flag is set and the worker cancelled, so the timer never fires.
                if (done.compareAndSet(false, true)) {
                    subscriptions.unsubscribe();

                    child.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (done.compareAndSet(false, true)) {
                    subscriptions.unsubscribe();

                    child.onError(e);
                } else {
                    // The child has already terminated through the timer, so the late error goes
                    // to the global hook.
                    RxJavaHooks.onError(e);
                }
            }

        });
    }

}
