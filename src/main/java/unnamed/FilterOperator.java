/*
 * Subscribes a child to the source through FilterSubscriber. FilterSubscriber hands each event
 * first to the observer held as predicate, then passes it on to the child only if that call
 * returns normally. Nothing is dropped by value. A failure in that observer becomes the child's
 * error, and a terminal flag blocks later events.
 */
package unnamed;
import rx.Subscriber;

import java.util.Arrays;

import rx.exceptions.CompositeException;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.Observer;

public class FilterOperator<T> implements rx.Observable.OnSubscribe<T> {

    private final rx.Observable<T> source;
    private final rx.Observer<? super T> predicate;

    public FilterOperator(rx.Observable<T> source, rx.Observer<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void call(Subscriber<? super T> child) {
        FilterSubscriber<T> parentSubscriber = new FilterSubscriber<T>(child, predicate);
        source.unsafeSubscribe(parentSubscriber);
    }

    private static final class FilterSubscriber<T> extends Subscriber<T> {
        private final Subscriber<? super T> child;
        private final rx.Observer<? super T> predicate;
        private boolean completed = false;

        FilterSubscriber(Subscriber<? super T> child, rx.Observer<? super T> predicate) {
            // Passing child shares its subscription list, so unsubscribing the child also
            // unsubscribes from the source.
            super(child);
            this.child = child;
            this.predicate = predicate;
        }

        @Override
        public void onCompleted() {
            if (completed) {
                return;
            }
            try {
                predicate.onCompleted();
            } catch (Throwable t) {
                // Non-fatal failures are routed to this.onError. Since completed is still false
                // there, the child gets the side observer's exception as its error.
                Exceptions.throwOrReport(t, this);
                return;
            }
            completed = true;
            child.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            if (completed) {
                RxJavaHooks.onError(e);
                return;
            }
            // Set before the side observer runs, so any later onNext or onCompleted is ignored
            // even if that observer throws.
            completed = true;
            try {
                predicate.onError(e);
            } catch (Throwable predicateFailure) {
                Exceptions.throwIfFatal(predicateFailure);
                // The child receives the original error and the side observer's failure together,
                // in that order, inside one CompositeException.
                child.onError(new CompositeException(Arrays.asList(e, predicateFailure)));
                return;
            }
            child.onError(e);
        }

        @Override
        public void onNext(T t) {
            if (completed) {
                return;
            }
            try {
                predicate.onNext(t);
            } catch (Throwable e) {
                Exceptions.throwOrReport(e, this, t);
                return;
            }
            child.onNext(t);
        }
    }
}
