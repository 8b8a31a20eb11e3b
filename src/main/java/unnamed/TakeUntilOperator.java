/*
 * Delays subscribing to source until notifier signals. notifier is subscribed first, and its first
 * item or its completion swaps the notifier subscriber out of serial and subscribes source to the
 * child. A notifier error before that reaches the child, and source is then never subscribed.
 */
package unnamed;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.observers.Subscribers;

public final class TakeUntilOperator<T, U> implements Observable.OnSubscribe<T> {

    final Observable<? extends T> source;

    final Observable<U> notifier;

    public TakeUntilOperator(Observable<? extends T> source, Observable<U> notifier) {
        this.source = source;
        this.notifier = notifier;
    }

    @Override
    public void call(Subscriber<? super T> child) {
        SerialSubscription serial = new SerialSubscription();
        // Adding serial to the child first lets the child's unsubscription reach the notifier
        // subscriber.
        child.add(serial);

        final Subscriber<T> wrapped = Subscribers.wrap(child);

        Subscriber<U> so = new Subscriber<U>() {
            boolean done;

            @Override
            public void onNext(U t) {
                // Any item counts as the go signal; later items and completion are ignored through
                // done.
                onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                if (done) {
                    RxJavaHooks.onError(e);
                    return;
                }
                done = true;
                wrapped.onError(e);
            }

            @Override
            public void onCompleted() {
                if (done) {
                    return;
                }
                done = true;
                serial.set(Subscriptions.unsubscribed());
                source.unsafeSubscribe(wrapped);
            }

        };

        serial.set(so);

        notifier.unsafeSubscribe(so);
    }

}
