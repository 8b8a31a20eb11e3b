/*
 * Passes on the only item of a source sequence and fails when there are none or more than one.
 * When a default was given, an empty source yields that default instead. call wraps each
 * downstream subscriber in a SingleSubscriber, which holds the first item and decides at
 * completion what to emit.
 */
package unnamed;
import rx.Subscriber;

import java.util.NoSuchElementException;

import rx.internal.producers.SingleProducer;
import rx.plugins.RxJavaHooks;

public final class SingleOperator<T> implements rx.Observable.Operator<T, T> {

    private static final class InstanceHolder {
        static final SingleOperator<?> INSTANCE = new SingleOperator<Object>();
    }

    /**
     * One instance with no default is shared across all element types, since its only fields are
     * false and null; the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    public static <T> SingleOperator<T> instance() {
        return (SingleOperator<T>)InstanceHolder.INSTANCE;
    }

    private final boolean hasDefault;

    private final T defaultValue;

    SingleOperator() {
        this(false, null);
    }

    public SingleOperator(T defaultValue) {
        this(true, defaultValue);
    }

    private SingleOperator(boolean hasDefault, T defaultValue) {
        this.hasDefault = hasDefault;
        this.defaultValue = defaultValue;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        SingleSubscriber<T> sentinel = new SingleSubscriber<T>(child, hasDefault, defaultValue);
        // Adding the sentinel to child means that unsubscribing the child also unsubscribes from
        // the source.
        child.add(sentinel);
        return sentinel;
    }

    static final class SingleSubscriber<T> extends Subscriber<T> {
        private final Subscriber<? super T> child;
        private final boolean emitDefault;
        private final T defaultValueHolder;

        private boolean hasValue;
        private boolean done;

        private T value;

        SingleSubscriber(Subscriber<? super T> child, boolean emitDefault, T defaultValue) {
            this.child = child;
            this.emitDefault = emitDefault;
            this.defaultValueHolder = defaultValue;

            // Requests two items: one to hold, and a second only to detect that the source has too
            // many.
            request(2);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            if (hasValue) {
                // Setting done stops later items and the source's own completion from reaching
                // child after the error.
                done = true;
                child.onError(new IllegalArgumentException("Sequence contains too many elements"));
                unsubscribe();
            } else {
                value = t;
                hasValue = true;
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // Once the too-many error has been sent, a later source error cannot go to child,
                // so it goes to the global hook.
                RxJavaHooks.onError(e);
            } else {
                child.onError(e);
            }
        }

        @Override
        public void onCompleted() {
            if (done) {
                return;
            }
            if (hasValue) {
                // The value goes through a SingleProducer, so it is emitted only when child
                // requests it.
                child.setProducer(new SingleProducer<T>(child, value));
            } else if (emitDefault) {
                child.setProducer(new SingleProducer<T>(child, defaultValueHolder));
            } else {
                child.onError(new NoSuchElementException("Sequence contains no elements"));
            }
        }
    }
}
