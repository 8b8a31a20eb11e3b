/*
 * Zips an array of RxJava 1 Singles into one Single. Sources are subscribed in order, and each
 * success is stored at its source's index. The success that arrives last runs the zipper over the
 * whole array. The first error, whether from a source or from the zipper, goes downstream, and
 * later errors go to RxJavaHooks.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import rx.exceptions.Exceptions;
import rx.internal.util.SubscriptionList;
import rx.plugins.RxJavaHooks;
import rx.SingleSubscriber;

public final class Singles {
    private Singles() {
        throw new IllegalStateException("No instances!");
    }

    public static <T,R> rx.Single<R> zip(final rx.Single<? extends T>[] sources, final VarargCallable<? extends R> zipper){
        return rx.Single.create(new rx.Single.OnSubscribe<R>() {
            @Override public void call(final SingleSubscriber<? super R> subscriber) {
                // An empty array fails at once instead of never producing a value.
                if (sources.length == 0) {
                    subscriber.onError(new NoSuchElementException("Can't zip 0 Singles."));
                    return;
                }
                // Counts the sources still pending; the success that brings it to zero runs the
                // zipper.
                final AtomicInteger wip = new AtomicInteger(sources.length);
                // Set by the first error, so only one terminal error reaches the subscriber.
                final AtomicBoolean once = new AtomicBoolean();
                @SuppressWarnings("unchecked")
                final Object[] resolved = new Object[sources.length];

                SubscriptionList subscriptions = new SubscriptionList();
                subscriber.add(subscriptions);

                for (int i = 0; i < sources.length; i++) {
                    // Stops subscribing once downstream has unsubscribed or an earlier source has
                    // already failed synchronously.
                    if (subscriptions.isUnsubscribed() || once.get()) {
                        break;
                    }
                    final int number = i;
                    SingleSubscriber<T> zipSubscriber = new SingleSubscriber<T>() {
                        @Override public void onSuccess(T value) {
                            resolved[number] = value;
                            if (wip.decrementAndGet() == 0) {
                                R r;
                                try {
                                    r = zipper.call(resolved);
                                } catch (Throwable throwable) {
                                    Exceptions.throwIfFatal(throwable);
                                    // A zipper failure takes the same single-error path as a
                                    // source error.
                                    onError(throwable);
                                    return;
                                }
                                subscriber.onSuccess(r);
                            }
                        }

                        @Override public void onError(Throwable error) {
                            if (once.compareAndSet(false, true)) {
                                subscriber.onError(error);
                            } else {
                                // Errors after the first go to the global hook rather than
                                // downstream.
                                RxJavaHooks.onError(error);
                            }
                        }
                    };
                    subscriptions.add(zipSubscriber);
                    // Rechecked after registering, so no source is subscribed once a cancellation
                    // or an error has happened in the meantime.
                    if (subscriptions.isUnsubscribed() || once.get()) {
                        break;
                    }
                    sources[i].subscribe(zipSubscriber);
                }
            }
        });
    }

}
