/*
 * Passes each item, error and completion through unchanged, wrapping the forwarding subscriber in
 * a SerializedSubscriber. instance() returns one shared object for every element type.
 */
package unnamed;
import rx.Subscriber;

import rx.Observable;

public final class IdentityOperator2<T> implements Observable.Operator<T, T> {

    /**
     * This holder class is initialized on the first call to instance(), so the single operator is
     * created lazily.
     */
    static final class InstanceHolder {
        static final IdentityOperator2<Object> INSTANCE = new IdentityOperator2<>();
    }

    IdentityOperator2() {
    }

    public static <T> IdentityOperator2<T> instance() {
        // The unchecked cast only changes the static type, since call never inspects the values.
        return (IdentityOperator2<T>) InstanceHolder.INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
        return new SerializedSubscriber<>(new Subscriber<T>(subscriber) {
            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable th) {
                subscriber.onError(th);
            }

            @Override
            public void onNext(T t) {
                subscriber.onNext(t);
            }
        });
    }
}
