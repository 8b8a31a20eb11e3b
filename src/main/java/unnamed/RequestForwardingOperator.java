/*
 * Leaves items unchanged but reports each downstream request amount to downstreamRequest before
 * asking upstream for the same amount. call sets a Producer on the child that does both steps, so
 * every request the child makes passes through the callback first.
 */
package unnamed;
import rx.Subscriber;
import rx.Producer;
import rx.functions.Action1;

public class RequestForwardingOperator<T> implements rx.Observable.Operator<T, T> {

    final Action1<? super Long> downstreamRequest;

    public RequestForwardingOperator(Action1<? super Long> downstreamRequest) {
        this.downstreamRequest = downstreamRequest;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
        final RequestingSubscriber<T> requestingSubscriber = new RequestingSubscriber<T>(subscriber);
        Producer producer = new Producer() {

            @Override
            public void request(long n) {
                downstreamRequest.call(n);
                requestingSubscriber.requestMore(n);
            }

        };
        subscriber.setProducer(producer);
        // Ties the wrapper's subscription to the child's, so unsubscribing the child also stops
        // upstream.
        subscriber.add(requestingSubscriber);
        return requestingSubscriber;
    }

    static final class RequestingSubscriber<T> extends Subscriber<T> {

        private final Subscriber<? super T> child;

        RequestingSubscriber(Subscriber<? super T> child) {
            this.child = child;
            // Starting with request(0) means no items flow until the child's Producer forwards a
            // real request.
            request(0);
        }

        /**
         * Lets the Producer reach the protected request method.
         */
        private void requestMore(long n) {
            request(n);
        }

        @Override
        public void onCompleted() {
            child.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            child.onError(e);
        }

        @Override
        public void onNext(T t) {
            child.onNext(t);
        }

    }
}
