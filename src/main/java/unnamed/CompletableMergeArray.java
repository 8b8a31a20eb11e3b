/*
 * Subscribes to every Completable in an array at once and completes the downstream subscriber
 * after all of them complete, or fails it on the first error. A shared SubscriptionList collects
 * each inner subscription, so an error or a downstream unsubscribe cancels them all. An
 * AtomicBoolean lets only one terminal signal reach the subscriber, and later errors go to
 * RxJavaHooks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import rx.internal.util.SubscriptionList;
import rx.plugins.RxJavaHooks;
import rx.Subscription;
import rx.CompletableSubscriber;

public final class CompletableMergeArray implements rx.Completable.OnSubscribe {
    final rx.Completable[] sources;

    public CompletableMergeArray(rx.Completable[] sources) {
        this.sources = sources;
    }

    @Override
    public void call(final CompletableSubscriber s) {
        final SubscriptionList set = new SubscriptionList();
        final AtomicBoolean once = new AtomicBoolean();
        // Counts one extra slot for the subscribing loop itself, so completions that arrive during
        // the loop cannot reach zero early; e.g. two sources start the count at 3, which reaches 0
        // only after both complete and the loop's own decrement below.
        final AtomicInteger wip = new AtomicInteger(sources.length + 1);

        s.onSubscribe(set);

        for (rx.Completable c : sources) {
            if (set.isUnsubscribed()) {
                return;
            }

            if (c == null) {
                set.unsubscribe();
                NullPointerException e = new NullPointerException("A completable source is null");
                if (once.compareAndSet(false, true)) {
                    s.onError(e);
                    return;
                } else {
                    RxJavaHooks.onError(e);
                }
            }

            c.unsafeSubscribe(new CompletableSubscriber() {

                @Override
                public void onError(Throwable e) {
                    set.unsubscribe();
                    if (once.compareAndSet(false, true)) {
                        s.onError(e);
                    } else {
                        RxJavaHooks.onError(e);
                    }
                }

                @Override
                public void onCompleted() {
                    if (wip.decrementAndGet() == 0) {
                        if (once.compareAndSet(false, true)) {
                            s.onCompleted();
                        }
                    }
                }

                @Override
                public void onSubscribe(Subscription d) {
                    set.add(d);
                }
            });
        }
        // Releases the loop's extra count; with an empty array this takes 1 to 0 and completes at
        // once.
        if (wip.decrementAndGet() == 0) {
            if (once.compareAndSet(false, true)) {
                s.onCompleted();
            }
        }
    }
}
