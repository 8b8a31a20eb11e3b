/*
 * Passes upstream items on to the subscriber until a fixed time has passed, then completes it. The
 * returned subscriber is itself scheduled as an action on a worker from the given scheduler. When
 * the action fires, it completes downstream and unsubscribes. Because the worker is added to the
 * subscriber, unsubscribing downstream also cancels the timer.
 */
package unnamed;
import rx.Subscriber;

import java.util.concurrent.TimeUnit;
import rx.functions.Action0;

public final class DelayOperator2<T> implements rx.Observable.Operator<T, T> {
    final long delay;
    final rx.Scheduler scheduler;
    final TimeUnit unit;

    public DelayOperator2(long delay, TimeUnit unit, rx.Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> t) {
        rx.Scheduler.Worker w = scheduler.createWorker();
        t.add(w);

        DelayedSubscriber<T> ds = new DelayedSubscriber<T>(new SerializedSubscriber<T>(t));
        w.schedule(ds, delay, unit);
        return ds;
    }

    static final class DelayedSubscriber<T> extends Subscriber<T> implements Action0 {
        final Subscriber<? super T> downstream;

        public DelayedSubscriber(Subscriber<? super T> downstream) {
            // Passing downstream to super shares the wrapper's subscription list, so unsubscribing
            // here unsubscribes that wrapper too.
            super(downstream);
            this.downstream = downstream;
        }

        @Override
        public void call() {
            onCompleted();
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
            unsubscribe();
        }

        @Override
        public void onCompleted() {
            downstream.onCompleted();
            unsubscribe();
        }
    }
}
