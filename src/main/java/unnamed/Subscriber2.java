/*
 * Declares callbacks that receive a subscription or cancellation handle, completion and errors.
 */
package unnamed;

import rx.functions.Cancellable;
import rx.Subscription;

public interface Subscriber2 {

     void setSubscription(Subscription subscription);

     void setCancellation(Cancellable cancellable);

     void onCompleted();

     void onError(Throwable throwable);
}
