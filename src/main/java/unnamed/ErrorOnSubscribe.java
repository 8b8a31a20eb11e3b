/*
 * An RxJava OnSubscribe that emits no items and hands the one stored Throwable to every
 * subscriber's onError.
 */
package unnamed;
import rx.Subscriber;

import rx.Observable;

public final class ErrorOnSubscribe<T> implements Observable.OnSubscribe<T> {
    private final Throwable error;

    public ErrorOnSubscribe(Throwable error) {
        this.error = error;
    }

    @Override
    public void call(Subscriber<? super T> s) {
        s.onError(this.error);
    }
}
