package unnamed;

import rx.Subscription;

/**
 * Callback receiving an RxJava Subscription on subscribe, then completion or an error.
 */
public interface SubscriberCallback {
    void onSubscribe(Subscription subscription);
    void onCompleted();
    void onError(Throwable throwable);
}
