/*
 * Delays subscribing to a Single until a second Observable gives its first item or completes. A
 * one-shot watcher subscribes to that Observable; its first signal routes the Single's result or
 * error to the downstream subscriber. An error that comes first goes downstream instead, and any
 * error after that goes to the global RxJava error hook. serial, added to the downstream
 * subscriber, points first at the watcher and then at the forwarding subscriber.
 */
package unnamed;
import rx.Subscriber;

import rx.Observable;
import rx.Single;
import rx.plugins.RxJavaHooks;
import rx.SingleSubscriber;

/**
 * Subscribes to the source Single only after the other Observable emits
 * a value or completes; an error from the other Observable is passed on.
 * @param <T> the value type of the main source
 */
public final class SingleTakeUntil<T> implements Single.OnSubscribe<T> {

    final Single<? extends T> source;
    final Observable<?> other;

    public SingleTakeUntil(Single<? extends T> source, Observable<?> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public void call(final SingleSubscriber<? super T> subscriber) {
        // Forwards the source's single result or error unchanged to the downstream subscriber.
        final SingleSubscriber<T> outer = new SingleSubscriber<T>() {

            @Override
            public void onSuccess(T value) {
                subscriber.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }

        };
        
        final SerialSubscription serial = new SerialSubscription();
        // Added to the downstream subscriber so that its subscription also covers the watcher and
        // the forwarding subscriber.
        subscriber.add(serial);
        
        Subscriber<Object> next = new Subscriber<Object>() {

            // Marks the first signal from other, so the source is subscribed at most once and only
            // one terminal event reaches downstream.
            boolean completed;
            
            @Override
            public void onNext(Object t) {
                // The first item counts as completion, so the source is subscribed on the first
                // item without waiting for other to end.
                onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                if (completed) {
                    // A Single may only signal once, so an error after the first signal goes to
                    // the global hook rather than downstream.
                    RxJavaHooks.onError(e);
                } else {
                    completed = true;
                    outer.onError(e);
                }
            }

            @Override
            public void onCompleted() {
                if (completed) {
                    return;
                }
                completed = true;
                // outer becomes the current entry before subscribing, so serial refers to the live
                // source subscription.
                serial.set(outer);
                source.subscribe(outer);
            }
            
        };
        // The watcher is set before subscribing, so a signal sent at once during subscribe already
        // finds serial in place.
        serial.set(next);
        
        other.subscribe(next);
        
    }

}
