package unnamed;
import rx.Subscriber;

import java.util.NoSuchElementException;
import rx.plugins.RxJavaHooks;
import rx.SingleSubscriber;

/**
 * Feeds a multi-signal source into a SingleSubscriber: exactly one value followed by
 * completion is delivered with onSuccess; no value or more than one value is reported
 * with onError. An error arriving after the terminal signal goes to
 * {@link RxErrorHandler#onError(Throwable)}.
 *
 * @param <T> the value type
 */
public final class SingleCreate<T> implements rx.Single.OnSubscribe<T> {

    final rx.Observable.OnSubscribe<T> source;

    public SingleCreate(rx.Observable.OnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    public void call(final SingleSubscriber<? super T> down) {
        SingleCreateSubscriber<T> parent = new SingleCreateSubscriber<T>(down);
        // parent is added to down before the source runs, so unsubscribing down also reaches
        // parent during source.call.
        down.add(parent);

        source.call(parent);
    }

    static final class SingleCreateSubscriber<T> extends Subscriber<T> {

        final SingleSubscriber<? super T> downstream;

        T value;
        int state;

        /**
         * State where no onNext was called and delivering the terminal state with
         * onSuccess or onError is allowed.
         */
        static final int STATE_EMPTY = 0;

        /**
         * State where one onNext was called; a further onNext sends an
         * IndexOutOfBoundsException to the downstream.
         */
        static final int STATE_HAS_VALUE = 1;

        /**
         * State where the terminal state has been sent and no further
         * signals are allowed.
         */
        static final int STATE_DONE = 2;

        SingleCreateSubscriber(SingleSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onNext(T value) {
            // Values after the terminal state are dropped; a second value ends the stream with an
            // error.
            int s = state;
            if (s == STATE_EMPTY) {
                state = STATE_HAS_VALUE;
                this.value = value;
            } else if (s == STATE_HAS_VALUE) {
                state = STATE_DONE;
                downstream.onError(new IndexOutOfBoundsException("The upstream produced more than one value"));
            }
        }

        @Override
        public void onError(Throwable e) {
            // After the terminal state nothing downstream can receive the error, so it goes to the
            // global handler.
            if (state == STATE_DONE) {
                RxJavaHooks.onError(e);
            } else {
                value = null;
                downstream.onError(e);
            }
        }

        @Override
        public void onCompleted() {
            int s = state;
            // Completing without any value is reported as NoSuchElementException.
            if (s == STATE_EMPTY) {
                downstream.onError(new NoSuchElementException());
            } else if (s == STATE_HAS_VALUE) {
                state = STATE_DONE;
                T v = value;
                // The value is cleared before onSuccess so this subscriber keeps no reference to
                // it.
                value = null;
                downstream.onSuccess(v);
            }
        }

    }
}
