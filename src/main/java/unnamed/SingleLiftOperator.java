/*
 * Subscribes a Single source through an Observable.Operator. call wraps the SingleSubscriber child
 * in a SingleCreateSubscriber and asks the operator, after the RxJavaHooks.onSingleLift hook, for
 * an upstream Subscriber. wrap then adapts that Subscriber back into a SingleSubscriber that the
 * source can call. A success reaches the operator's subscriber through a SingleProducer, and an
 * error goes straight to its onError.
 */
package unnamed;
import rx.Subscriber;

import rx.Observable;
import rx.Single;
import rx.internal.producers.SingleProducer;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.SingleSubscriber;

/**
 * Passes the values of a Single source through an Observable operator and
 * delivers the result to the subscribing SingleSubscriber.
 */
public final class SingleLiftOperator<T, R> implements Single.OnSubscribe<R> {
    /*package*/ final Single.OnSubscribe<T> source;
    /*package*/ final Observable.Operator<? extends R, ? super T> lifter;

    public SingleLiftOperator(Single.OnSubscribe<T> source, Observable.Operator<? extends R, ? super T> lifter) {
        this.source = source;
        this.lifter = lifter;
    }

    /**
     * Adapts the Single callbacks onto an Observable Subscriber so that an operator built for
     * Observables can consume them.
     */
    static final class DownstreamSubscriber<T> extends SingleSubscriber<T> {
        final Subscriber<? super T> downstream;

        DownstreamSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSuccess(T value) {
            // A SingleProducer emits the value and then completes only once the downstream
            // requests, so backpressure decides when delivery happens.
            downstream.setProducer(new SingleProducer<>(downstream, value));
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }

    public static <T> SingleSubscriber<T> wrap(Subscriber<T> st) {
        DownstreamSubscriber<T> parent = new DownstreamSubscriber<>(st);
        // Adding the adapter to st links their subscriptions, so unsubscribing st also
        // unsubscribes the subscriber the source calls.
        st.add(parent);
        return parent;
    }

    @Override
    public void call(SingleSubscriber<? super R> child) {
        SingleCreate.SingleCreateSubscriber output = new SingleCreate.SingleCreateSubscriber<>(child);
        // Registering output on child means an unsubscription from child also reaches output.
        child.add(output);

        try {
            Subscriber<? super T> st = RxJavaHooks.onSingleLift(lifter).call(output);

            // new Subscriber created and being subscribed with so 'onStart' it
            SingleSubscriber ss = wrap(st);
            st.onStart();

            source.call(ss);
        } catch (Throwable e) {
            // A throw from the hook, the operator or the source goes to the child's onError, while
            // throwOrReport rethrows fatal errors instead.
            Exceptions.throwOrReport(e, child);
        }
    }
}
