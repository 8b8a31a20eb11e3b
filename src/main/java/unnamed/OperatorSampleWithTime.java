/*
 * Emits the latest source item once per period on a scheduler worker, skipping periods in which no
 * new item arrived. call() wraps the child in a SerializedSubscriber because the periodic task and
 * the source callbacks can run on different threads, adds the worker and the sampler to the child
 * so unsubscribing stops both, and schedules the sampler as a repeating task.
 */
package unnamed;
import rx.Subscriber;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.Scheduler;
import rx.exceptions.Exceptions;
import rx.functions.Action0;

public final class OperatorSampleWithTime<T> implements Observable.Operator<T, T> {

    final long period;
    final TimeUnit unit;
    final Scheduler scheduler;

    public OperatorSampleWithTime(long period, TimeUnit unit, Scheduler scheduler) {
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        SerializedSubscriber<T> s = new SerializedSubscriber<T>(child);
        Scheduler.Worker worker = scheduler.createWorker();
        child.add(worker);
        SamplingSubscriber<T> sampler = new SamplingSubscriber<T>(s);
        child.add(sampler);
        worker.schedulePeriodically(sampler, period, period, unit);
        return sampler;
    }

    static final class SamplingSubscriber<T> extends Subscriber<T> implements Action0 {
        /**
         * Sentinel marking "no new value", distinct from any item, including null.
         */
        private static final Object EMPTY = new Object();
        final AtomicReference<Object> value = new AtomicReference<Object>(EMPTY);
        private final Subscriber<? super T> child;

        public SamplingSubscriber(Subscriber<? super T> child) {
            this.child = child;
        }

        @Override
        public void onStart() {
            // Requests without limit; items between ticks simply overwrite each other.
            request(Long.MAX_VALUE);
        }

        @SuppressWarnings("unchecked")
        private void emitIfNonEmpty() {
            // Clearing on read emits each item at most once: items a then b within one period give
            // only b, and the next tick with no item emits nothing.
            Object localValue = value.getAndSet(EMPTY);
            if (localValue != EMPTY) {

                try {
                    T v = (T) localValue;
                    child.onNext(v);
                } catch (Throwable t) {
                    Exceptions.throwOrReport(t, this);
                }
            }
        }

        @Override
        public void call() {
            emitIfNonEmpty();
        }

        @Override
        public void onCompleted() {
            // Flushes any pending value before completing so the last item is not lost.
            emitIfNonEmpty();
            child.onCompleted();
            unsubscribe();
        }

        @Override
        public void onError(Throwable e) {
            child.onError(e);
            unsubscribe();
        }

        @Override
        public void onNext(T t) {
            value.set(t);
        }
    }
}
