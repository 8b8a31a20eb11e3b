package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLong;

import rx.internal.operators.NotificationLite;
import rx.Subscriber;
import rx.Producer;
import rx.internal.operators.BackpressureUtils;

/**
 * Modifies an Observable to emit only the last {@code count} values emitted by that Observable.
 * @param <T>
 *          the value type
 */
public final class OperatorTakeLast<T> implements rx.Observable.Operator<T, T> {

    final int count;

    public OperatorTakeLast(int count) {
        // Negative counts are rejected at construction.
        if (count < 0) {
            throw new IndexOutOfBoundsException("count cannot be negative");
        }
        this.count = count;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        final TakeLastSubscriber<T> parent = new TakeLastSubscriber<T>(child, count);

        // Unsubscribing the child also unsubscribes this subscriber from upstream.
        child.add(parent);

        // Downstream requests only govern how many buffered values are emitted after upstream
        // completes.
        child.setProducer(new Producer() {
            @Override
            public void request(long n) {
                parent.requestMore(n);
            }
        });

        return parent;
    }

    static final class TakeLastSubscriber<T> extends Subscriber<T> implements rx.functions.Func1<Object, T> {
        final Subscriber<? super T> child;
        final int count;
        final AtomicLong requested;
        final ArrayDeque<Object> buffer;

        public TakeLastSubscriber(Subscriber<? super T> child, int count) {
            this.child = child;
            this.count = count;
            this.requested = new AtomicLong();
            this.buffer = new ArrayDeque<Object>();
        }

        @Override
        public void onCompleted() {
            BackpressureUtils.postCompleteDone(requested, buffer, child, this);
        }

        @Override
        public void onError(Throwable e) {
            // On error the window is discarded, and none of the buffered values are emitted.
            buffer.clear();
            child.onError(e);
        }

        @Override
        public void onNext(T t) {
            // Sliding window: the oldest value is dropped when full. With count 3 and values 1 to
            // 5, the buffer ends as 3, 4, 5.
            // Stored via NotificationLite so null values can be held; ArrayDeque rejects null.
            buffer.offer(NotificationLite.next(t));
            if (buffer.size() > count) {
                buffer.poll();
            }
        }

        void requestMore(long n) {
            // Zero and negative requests are ignored.
            if (n > 0) {
                BackpressureUtils.postCompleteRequest(requested, n, buffer, child, this);
            }
        }

        /**
         * Unwraps a buffered NotificationLite entry back to the value when it is emitted.
         */
        @Override
        public T call(Object t) {
            return NotificationLite.getValue(t);
        }
    }
}
