/*
 * Applies a mapping function to each value from a source Observable and passes the results on to
 * the subscriber. call wraps the subscriber in a MapSubscriber, links their subscriptions, then
 * subscribes the wrapper to the source. A throwing mapper becomes an onError carrying the failing
 * value. After an error, further errors go to RxJavaHooks and completion is dropped.
 */
package unnamed;
import rx.Subscriber;

import rx.exceptions.OnErrorThrowable;
import rx.Producer;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;

public final class OnSubscribeMap2<T, R> implements rx.Observable.OnSubscribe<R> {
    final rx.Observable<T> source;
    final ValueMapper<? super T, ? extends R> func;

    public OnSubscribeMap2(rx.Observable<T> source, ValueMapper<? super T, ? extends R> func) {
        this.source = source;
        this.func = func;
    }

    @Override
    public void call(Subscriber<? super R> subscriber) {
        MapSubscriber<T, R> parent = new MapSubscriber<>(subscriber, this.func);
        // Adding the wrapper to the child's subscription list means unsubscribing the child also
        // unsubscribes from the source.
        subscriber.add(parent);
        this.source.unsafeSubscribe(parent);
    }

    static final class MapSubscriber<T, R> extends Subscriber<T> {
        final Subscriber<? super R> child;
        boolean done;
        final ValueMapper<? super T, ? extends R> mapper;

        public MapSubscriber(Subscriber<? super R> subscriber, ValueMapper<? super T, ? extends R> mapper) {
            this.child = subscriber;
            this.mapper = mapper;
        }

        @Override
        public void setProducer(Producer producer) {
            // Requests pass straight through, since each source value yields exactly one mapped
            // value.
            this.child.setProducer(producer);
        }

        @Override
        public void onNext(T value) {
            R result;
            try {
                result = this.mapper.call(value);
            } catch (Throwable ex) {
                // throwIfFatal rethrows fatal errors. Other errors stop the upstream and surface
                // as onError carrying the value that failed.
                Exceptions.throwIfFatal(ex);
                unsubscribe();
                onError(OnErrorThrowable.addValueAsLastCause(ex, value));
                return;
            }
            this.child.onNext(result);
        }

        @Override
        public void onError(Throwable e) {
            // Once done is set, a second error goes to the global RxJavaHooks handler instead of
            // the child.
            if (this.done) {
                RxJavaHooks.onError(e);
                return;
            }
            this.done = true;
            this.child.onError(e);
        }

        @Override
        public void onCompleted() {
            if (this.done) {
                return;
            }
            this.child.onCompleted();
        }
    }
}
