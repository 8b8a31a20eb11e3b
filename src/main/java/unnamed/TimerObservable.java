/*
 * Emits 0, 1, 2 and so on from a scheduler worker, first after initialDelay and then every period
 * in unit. The worker is added to the subscriber, so unsubscribing stops the schedule.
 */
package unnamed;
import rx.Subscriber;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.exceptions.Exceptions;
import rx.functions.Action0;

public final class TimerObservable implements Observable.OnSubscribe<Long> {
    final long initialDelay;
    final long period;
    final TimeUnit unit;
    final Scheduler scheduler;
    public TimerObservable(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void call(final Subscriber<? super Long> subscriber) {
        final Scheduler.Worker worker = scheduler.createWorker();
        subscriber.add(worker);
        worker.schedulePeriodically(new Action0() {
            long count;

            @Override
            public void call() {
                try {
                    // count is read and then incremented on each tick, so the first emission is 0.
                    subscriber.onNext(count++);
                } catch (Throwable ex) {
                    try {
                        // If delivery throws, the worker is stopped before the error is rethrown
                        // or reported; finally keeps that order even if unsubscribing throws.
                        worker.unsubscribe();
                    } finally {
                        Exceptions.throwOrReport(ex, subscriber);
                    }
                }
            }
        }, initialDelay, period, unit);
    }
}
