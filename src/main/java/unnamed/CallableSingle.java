/*
 * Turns a Callable into an RxJava OnSubscribe: each subscription calls it once and emits the
 * result through a SingleDelayedProducer.
 */
package unnamed;
import rx.Subscriber;

import java.util.concurrent.Callable;

import rx.internal.producers.SingleDelayedProducer;
import rx.exceptions.Exceptions;

public final class CallableSingle<T>
implements rx.Observable.OnSubscribe<T> {
    private final Callable<? extends T> callable;
    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        SingleDelayedProducer<T> sdp = new SingleDelayedProducer<>(subscriber);
        // The producer is set before the call so the value waits until the subscriber requests
        // one.
        subscriber.setProducer(sdp);
        try {
            sdp.setValue(callable.call());
        } catch (Throwable t) {
            Exceptions.throwOrReport(t, subscriber);
        }
    }
}
