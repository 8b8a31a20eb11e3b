/*
 * Emits the latest upstream value each time a second observable signals, dropping values in
 * between and emitting nothing on a signal if no value arrived since the last one. The upstream
 * subscriber main only stores each value in a shared atomic slot, and the signal subscriber s
 * swaps it back to a sentinel and forwards any real value downstream through a wrapper built from
 * the downstream subscriber. When either side completes, any pending value is flushed, downstream
 * completes and the other side is unsubscribed.
 */
package unnamed;
import rx.Subscriber;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.Subscription;

public final class DebounceOperator<T, U> implements Observable.Operator<T, T> {
    final Observable<U> source;
    public DebounceOperator(Observable<U> source) {
        this.source = source;
    }
    @Override
    public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
        final SerializedSubscriber serializedSubscriber = new SerializedSubscriber(subscriber);

        // SENTINEL marks an empty slot, so a null from upstream is still told apart from having no
        // value.
        final AtomicReference<Object> latest = new AtomicReference(SENTINEL);
        final AtomicReference<Subscription> ref = new AtomicReference<Subscription>();

        Subscriber<U> s = new Subscriber<U>() {

            @SuppressWarnings("unchecked")
            @Override
            public void onNext(U t) {
                // getAndSet claims the value atomically, so each stored value goes out at most
                // once; upstream values 1 then 2 followed by two signals emit 2 once and nothing
                // on the second signal.
                Object value = latest.getAndSet(SENTINEL);
                if (value != SENTINEL) {
                    T localValue = (T) value;
                    serializedSubscriber.onNext(localValue);
                }
            }

            @Override
            public void onCompleted() {
                // Flushes any value still pending before completing.
                onNext(null);
                serializedSubscriber.onCompleted();
                ref.get().unsubscribe();
            }

            @Override
            public void onError(Throwable e) {
                serializedSubscriber.onError(e);
                ref.get().unsubscribe();
            }
        };

        Subscriber<T> main = new Subscriber<T>() {

            @Override
            public void onNext(T t) {
                latest.set(t);
            }

            @Override
            public void onError(Throwable e) {
                serializedSubscriber.onError(e);
                s.unsubscribe();
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onCompleted() {
                s.onNext(null);
                serializedSubscriber.onCompleted();
                s.unsubscribe();
            }
        };

        // main is kept here so the signal side can unsubscribe it when the signal stream ends.
        ref.lazySet(main);

        subscriber.add(main);
        subscriber.add(s);

        // The signal stream is subscribed before main is handed back, so signals that come before
        // any value find the sentinel and emit nothing.
        source.unsafeSubscribe(s);

        return main;
    }

    static final Object SENTINEL = new Object();
}
