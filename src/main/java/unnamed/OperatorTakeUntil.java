/*
 * An rx operator that passes upstream items to the child until a second observable emits,
 * completes or fails, then completes or errors the child. The main subscriber and the one for the
 * other source are both added to a wrapper around the child, and the wrapper is added to the
 * child. Ending either stream therefore unsubscribes both, and unsubscribing the child does the
 * same.
 */
package unnamed;
import rx.Subscriber;

import rx.Observable;

public final class OperatorTakeUntil<T, E> implements Observable.Operator<T, T> {
    private final Observable<? extends E> source;

    public OperatorTakeUntil(Observable<? extends E> source) {
        this.source = source;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        final Subscriber<? super T> serial = new SerializedSubscriber<>(child, false);
        final Subscriber<T> main = new Subscriber<T>(serial, false) {
            @Override
            public void onNext(T t) {
                serial.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                // The finally block unsubscribes even if delivering the error throws, which also
                // stops the other source, since it is registered on serial.
                try {
                    serial.onError(e);
                } finally {
                    serial.unsubscribe();
                }
            }

            @Override
            public void onCompleted() {
                try {
                    serial.onCompleted();
                } finally {
                    serial.unsubscribe();
                }
            }
        };
        Subscriber<E> so = new Subscriber<E>() {
            // Any item from the other source ends the main stream.
            @Override
            public void onNext(E e) {
                onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // A failure of the other source ends the main stream with that same error.
                main.onError(e);
            }

            @Override
            public void onCompleted() {
                main.onCompleted();
            }

            @Override
            public void onStart() {
                // Requests without limit so the first item from the other source is handled
                // whenever it arrives.
                request(Long.MAX_VALUE);
            }
        };
        // Everything is linked before the other source is subscribed, so a signal it sends at once
        // already cleans up both subscribers.
        serial.add(main);
        serial.add(so);
        child.add(serial);
        this.source.unsafeSubscribe(so);
        // Upstream subscribes with main; the other subscriber is already running.
        return main;
    }
}
