/*
 * RxJava 1 operator that buffers incoming values with scheduler timestamps and drops those older
 * than the timeout or beyond the count limit. When upstream completes, it replays the remaining
 * values to the child while honouring the child's requests. call creates the subscriber, ties its
 * unsubscription to the child and routes the child's request(n) calls to requestMore. queue and
 * timestampQueue are parallel deques that are added to and removed from together. Queue entries
 * are NotificationLite-wrapped, and the subscriber's call method unwraps them during replay.
 */
package unnamed;
import rx.Subscriber;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import rx.internal.operators.NotificationLite;
import rx.Producer;
import rx.functions.FuncN;
import rx.internal.operators.BackpressureUtils;

/**
 * Operator that keeps the values received within a time window, optionally bounded
 * by a count, and emits them once the upstream completes.
 *
 * @param <T> the value type
 */
public final class TakeLastTimedOperator<T> implements rx.Observable.Operator<T, T> {
    /** The length of the time window. */
    final long timeout;
    /** The scheduler to determine the current time. */
    final rx.Scheduler scheduler;
    /** The maximum number of buffered elements. */
    final int count;
    /**
     * count is -1 here, meaning no size limit, because queue.size() never equals -1 in onNext.
     */
    public TakeLastTimedOperator(long timeout, TimeUnit unit, rx.Scheduler scheduler) {
        this.timeout = unit.toMillis(timeout);
        this.scheduler = scheduler;
        this.count = -1;
    }

    /**
     * A count of 0 is allowed: onNext then stores nothing, and the child receives only the
     * completion.
     */
    public TakeLastTimedOperator(int count, long timeout, TimeUnit unit, rx.Scheduler scheduler) {
        if (count < 0) {
            throw new IndexOutOfBoundsException("count could not be negative");
        }
        this.timeout = unit.toMillis(timeout);
        this.scheduler = scheduler;
        this.count = count;
    }
    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        // timeout is passed as milliseconds after the unit conversion in the constructor.
        final TakeLastTimedSubscriber<T> subscriber = new TakeLastTimedSubscriber<>(child, count, timeout, scheduler);
        // Unsubscribing the child also unsubscribes this subscriber from upstream.
        child.add(subscriber);
        // The child's requests feed the replay counter used after completion; they are not
        // forwarded upstream.
        child.setProducer(new Producer() {
            @Override
            public void request(long n) {
                subscriber.requestMore(n);
            }
        });
        return subscriber;
    }

    /**
     * Buffers the values with their timestamps and replays them to the child after completion.
     */
    static final class TakeLastTimedSubscriber<T> extends Subscriber<T> implements rx.functions.Func1<Object, T> {
        final Subscriber<? super T> child;
        final int count;
        final long timeout;
        final rx.Scheduler scheduler;
        final AtomicLong requested;
        final ArrayDeque<Object> queue;
        final ArrayDeque<Long> timestampQueue;
        public TakeLastTimedSubscriber(
                Subscriber<? super T> child, int count,
                    long timeout, rx.Scheduler scheduler) {
            this.child = child;
            this.count = count;
            this.timeout = timeout;
            this.scheduler = scheduler;
            this.requested = new AtomicLong();
            this.queue = new ArrayDeque<>();
            this.timestampQueue = new ArrayDeque<>();
        }

        protected void evictExpired(long now) {
            // Example: with timeout 1000 and now 5000, limit is 4000, so an entry stamped 3999 is
            // evicted and one stamped 4000 is kept, because the comparison is strict.
            long limit = now - timeout;

            Long ts;
            // Timestamps are added in arrival order, so the loop stops at the first entry that has
            // not expired.
            while ((ts = timestampQueue.peek()) != null) {
                if (ts < limit) {
                    queue.poll();
                    timestampQueue.poll();
                } else {
                    break;
                }
            }
        }

        @Override
        public T call(Object t) {
            return NotificationLite.<T>getValue(t);
        }

        @Override
        public void onCompleted() {
            evictExpired(scheduler.now());
            // Only the value queue is drained from here on, so the timestamps are discarded.
            timestampQueue.clear();

            // Hands the queue to postCompleteDone, which emits its entries through call as
            // requests allow and then completes the child.
            BackpressureUtils.postCompleteDone(requested, queue, child, this);
        }

        @Override
        public void onError(Throwable e) {
            // Buffered values are discarded; the error is forwarded without replaying anything.
            queue.clear();
            timestampQueue.clear();
            child.onError(e);
        }

        @Override
        public void onNext(T value) {
            if (count != 0) {
                long now = scheduler.now();
                // Example: with count 3 and three entries buffered, the oldest entry is dropped
                // before the new one is added; an equality test is enough because the queue never
                // grows past count.
                if (queue.size() == count) {
                    queue.poll();
                    timestampQueue.poll();
                }
                evictExpired(now);

                queue.offer(NotificationLite.next(value));
                timestampQueue.offer(now);
            }
        }

        void requestMore(long n) {
            BackpressureUtils.postCompleteRequest(requested, n, queue, child, this);
        }
    }
}
