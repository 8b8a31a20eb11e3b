/*
 * Casts each item of an Observable to a fixed class as an RxJava 1 operator. call wraps the
 * downstream subscriber in a CastSubscriber that forwards cast values, completion and errors, and
 * hands the upstream producer straight to the child. A value that fails Class.cast becomes an
 * error carrying that value, and upstream is unsubscribed.
 */
package unnamed;
import rx.Subscriber;

import rx.Observable;
import rx.exceptions.OnErrorThrowable;
import rx.Producer;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;

public class CastOperator<T, R> implements Observable.Operator<R, T> {
    final Class<R> targetClass;

    static final class CastSubscriber<T, R> extends Subscriber<T> {
        boolean done;
        final Subscriber<? super R> child;
        final Class<R> targetClass;

        public CastSubscriber(Subscriber<? super R> subscriber, Class<R> cls) {
            this.child = subscriber;
            this.targetClass = cls;
        }

        @Override
        public void onCompleted() {
            if (this.done) {
                return;
            }
            this.child.onCompleted();
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                RxJavaHooks.onError(th);
            } else {
                this.done = true;
                this.child.onError(th);
            }
        }

        @Override
        public void onNext(T t) {
            R result;
            try {
                // Class.cast lets null through. A mismatch, such as an Integer 5 with targetClass
                // String, throws ClassCastException, which is handled below with 5 attached as the
                // last cause.
                result = this.targetClass.cast(t);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                unsubscribe();
                onError(OnErrorThrowable.addValueAsLastCause(th, t));
                return;
            }
            this.child.onNext(result);
        }

        @Override
        public void setProducer(Producer producer) {
            this.child.setProducer(producer);
        }
    }

    public CastOperator(Class<R> cls) {
        this.targetClass = cls;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super R> subscriber) {
        CastSubscriber castSubscriber = new CastSubscriber(subscriber, this.targetClass);
        // Adding to the child ties the two together, so unsubscribing downstream also unsubscribes
        // this subscriber.
        subscriber.add(castSubscriber);
        return castSubscriber;
    }
}
