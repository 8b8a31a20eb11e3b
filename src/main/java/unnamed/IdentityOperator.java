package unnamed;
import rx.Subscriber;

import rx.Observable;

/**
 * Returns the source Observable directly.
 *
 * @param <T> the result value type
 */
public final class IdentityOperator<T> implements Observable.Operator<T, T> {
    /**
     * Package-private so callers share the single instance from instance().
     */
    IdentityOperator() {
    }

    /**
     * Returns a singleton instance of this operator.
     *
     * @param <T> the result value type
     * @return the singleton instance
     */
    @SuppressWarnings("unchecked")
    public static <T> IdentityOperator<T> instance() {
        // One shared instance serves every T, because the operator never reads or changes values.
        return (IdentityOperator<T>)Holder.INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
        // Hands back the same subscriber, so lifting adds no stage.
        return subscriber;
    }

    /**
     * The singleton holder.
     */
    static final class Holder {
        /** The singleton instance. */
        static final IdentityOperator<Object> INSTANCE = new IdentityOperator<Object>();
    }
}
