/*
 * Folds every value of a source into one result: the first value seeds the accumulator and each
 * later one is combined with it by the reducer. call subscribes a ReduceSubscriber to the source,
 * and any positive child request becomes an unbounded upstream request, since nothing is emitted
 * before completion. On completion the child gets the single result, or NoSuchElementException if
 * the source was empty.
 */
package unnamed;
import rx.Subscriber;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Producer;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;

/**
 * Reduces a sequence via a function into a single value.
 *
 * @param <T> the input and output value type
 */
public final class OnSubscribeReduce<T> implements Observable.OnSubscribe<T> {
    final Observable<T> source;
    final BinaryFunction<T, T, T> reducer;

    public OnSubscribeReduce(Observable<T> source, BinaryFunction<T, T, T> reducer) {
        this.source = source;
        this.reducer = reducer;
    }

    @Override
    public void call(Subscriber<? super T> t) {
        final ReduceSubscriber<T> parent = new ReduceSubscriber<T>(t, reducer);
        // Linking lets a child unsubscribe cancel the upstream subscription.
        t.add(parent);
        t.setProducer(new Producer() {

            @Override
            public void request(long n) {
                parent.requestMore(n);
            }

        });

        // unsafeSubscribe skips the SafeSubscriber wrapper, so the done flag in the subscriber
        // guards against events after termination.
        source.unsafeSubscribe(parent);
    }

    /** Subscriber used for aggregating values. */
    static final class ReduceSubscriber<T> extends Subscriber<T> {
        /** Indicates the source is already done. */
        boolean done;
        final Subscriber<? super T> child;
        final BinaryFunction<T, T, T> reducer;
        /** The initial value which doubles as the no value indicator via identity comparison. */
        static final Object EMPTY = new Object();
        T accumulator;

        public ReduceSubscriber(Subscriber<? super T> child, BinaryFunction<T, T, T> reducer) {
            this.child = child;
            this.reducer = reducer;
            // EMPTY is compared by identity, so a null source value still counts as a real
            // accumulator.
            accumulator = (T) EMPTY;
            // Requesting zero keeps the source from emitting until the child asks for something.
            request(0);
        }

        void requestMore(long n) {
            if (n < 0) {
                throw new IllegalArgumentException("n >= 0 required but it was " + n);
            }
            if (n != 0) {
                request(Long.MAX_VALUE); // reduce needs all.
            }
        }

        @Override
        public void onCompleted() {
            if (done) {
                return;
            }
            done = true;

            T acc = accumulator;
            if (acc != EMPTY) {
                child.onNext(acc);
                child.onCompleted();
            } else {
                child.onError(new NoSuchElementException());
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // Errors after termination can no longer reach the child, so they go to the global
                // hook.
                RxJavaHooks.onError(e);
            } else {
                done = true;
                child.onError(e);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            T acc = accumulator;
            if (acc == EMPTY) {
                accumulator = t;
            } else {
                try {
                    accumulator = reducer.call(acc, t);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // Cancels the source before reporting so no further values arrive; onError
                    // then sets done.
                    unsubscribe();
                    onError(ex);
                }
            }
        }
    }

}
