/*
 * Forwards each value to the child before testing it, then ends the stream on the first match. The
 * child's demand reaches the source through an anonymous Producer.
 */
package unnamed;
import rx.Subscriber;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.Producer;

/**
 * Emits source values until one satisfies the predicate; that value is emitted and then the sequence completes.
 */
public final class FilterOperator3<T> implements Observable.Operator<T, T> {

    final ValueMapper<? super T, Boolean> predicate;

    public FilterOperator3(ValueMapper<? super T, Boolean> predicate) {
        this.predicate = predicate;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        final FilterSubscriber subscriber = new FilterSubscriber(child);
        // Because the subscriber is added to the child, unsubscribing the child also unsubscribes
        // the source.
        child.add(subscriber);
        child.setProducer(new Producer() {
            @Override
            public void request(long n) {
                subscriber.requestMore(n);
            }
        });
        return subscriber;
    }

    final class FilterSubscriber extends Subscriber<T> {

        private final Subscriber<? super T> child;

        // set once the predicate matched or threw; later terminal events are then ignored
        private boolean done;

        FilterSubscriber(Subscriber<? super T> child) {
            this.child = child;
        }

        /**
         * request is protected in Subscriber, so the Producer reaches it through this method.
         */
        void requestMore(long n) {
            request(n);
        }

        @Override
        public void onCompleted() {
            if (!done) {
                child.onCompleted();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!done) {
                child.onError(e);
            }
        }

        @Override
        public void onNext(T t) {
            // Emitting before the test is what lets the matching value reach the child. With
            // predicate x == 2 and source 1, 2, 3, the child sees 1 and 2, then completion, and
            // never sees 3.
            child.onNext(t);
            boolean result;
            try {
                result = predicate.call(t);
            } catch (Throwable ex) {
                done = true;
                Exceptions.throwOrReport(ex, child, t);
                unsubscribe();
                return;
            }

            if (result) {
                // Set before completing so that a later onCompleted or onError from the source is
                // dropped rather than delivered after the child has already terminated.
                done = true;
                child.onCompleted();
                unsubscribe();
            }
        }

    }
}
