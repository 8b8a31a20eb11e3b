/*
 * Drops every item and forwards only errors and completion. All element types reuse one shared
 * instance through an unchecked cast. The nested holder class means the instance is created on the
 * first call to instance().
 */
package unnamed;
import rx.Subscriber;

public class IdentityOperator3<T> implements rx.Observable.Operator<T, T> {

    static final class InstanceHolder {
        final static IdentityOperator3<?> INSTANCE = new IdentityOperator3<Object>();
    }

    IdentityOperator3() { }

    @SuppressWarnings("unchecked")
    public static <T> IdentityOperator3<T> instance() {
        return (IdentityOperator3<T>) InstanceHolder.INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> downstream) {
        Subscriber<T> parent = new Subscriber<T>() {

            @Override
            public void onNext(T t) {
                // nothing to do
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }

            @Override
            public void onCompleted() {
                downstream.onCompleted();
            }
        };

        // Links the returned subscriber to downstream, so unsubscribing downstream also detaches
        // it from upstream.
        downstream.add(parent);

        return parent;
    }

}
