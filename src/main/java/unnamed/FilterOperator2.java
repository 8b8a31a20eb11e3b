/*
 * Filters an RxJava 1 stream so that each source item reaches the downstream subscriber only if
 * the predicate returns true. call wraps the child in a FilterSubscriber and adds it to the
 * child's subscription, so unsubscribing the child also cancels the upstream. It then subscribes
 * the wrapper to the source. The source's producer is handed to the child as well, so the child's
 * requests travel upstream directly, and each rejected item is made up for with request(1).
 */
package unnamed;
import rx.Subscriber;

import rx.Observable;
import rx.exceptions.OnErrorThrowable;
import rx.Producer;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;

public final class FilterOperator2<T> implements Observable.OnSubscribe<T> {
    final ValueMapper<? super T, Boolean> predicate;
    final Observable<T> source;

    public FilterOperator2(Observable<T> source, ValueMapper<? super T, Boolean> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void call(Subscriber<? super T> child) {
        FilterSubscriber<T> parent = new FilterSubscriber<>(child, this.predicate);
        child.add(parent);
        this.source.unsafeSubscribe(parent);
    }

    static final class FilterSubscriber<T> extends Subscriber<T> {
        final Subscriber<? super T> actual;
        boolean done;
        final ValueMapper<? super T, Boolean> predicate;

        public FilterSubscriber(Subscriber<? super T> actual, ValueMapper<? super T, Boolean> predicate) {
            this.actual = actual;
            this.predicate = predicate;
            // Starts with zero demand, so attaching a producer does not request an unbounded
            // number of items; all demand comes from the child.
            request(0);
        }

        @Override
        public void onNext(T t) {
            boolean result;
            try {
                result = this.predicate.call(t).booleanValue();
            } catch (Throwable ex) {
                // Fatal errors are rethrown; others end the stream with the failing item attached
                // to the exception.
                Exceptions.throwIfFatal(ex);
                unsubscribe();
                onError(OnErrorThrowable.addValueAsLastCause(ex, t));
                return;
            }
            if (result) {
                this.actual.onNext(t);
            } else {
                request(1);
            }
        }

        @Override
        public void setProducer(Producer p) {
            super.setProducer(p);
            this.actual.setProducer(p);
        }

        @Override
        public void onError(Throwable ex) {
            if (this.done) {
                RxJavaHooks.onError(ex);
                return;
            }
            this.done = true;
            this.actual.onError(ex);
        }

        @Override
        public void onCompleted() {
            if (!this.done) {
                this.actual.onCompleted();
            }
        }
    }
}
