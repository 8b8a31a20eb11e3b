package unnamed;

import rx.Subscription;
import rx.functions.Cancellable;

/**
 * Emitter of a single success value or an error.
 *
 * @param <T> the value type to emit
 */
public interface SingleEmitter<T> {

    /**
     * Signals the success value.
     *
     * @param t the value to signal
     */
    void onSuccess(T t);

    /**
     * Signals an exception.
     *
     * @param t the exception to signal
     */
    void onError(Throwable t);

    /**
     * Sets the subscription associated with this emitter.
     *
     * @param s the subscription
     */
    void setSubscription(Subscription s);

    /**
     * Sets the cancellation associated with this emitter.
     *
     * @param c the cancellable resource
     */
    void setCancellation(Cancellable c);

}
