/*
 * RxJava 1 OnSubscribe that, for each subscriber, schedules one emission of 0L after the delay on
 * a new worker of the given scheduler, then completes.
 */
package unnamed;
import rx.Subscriber;

import java.util.concurrent.TimeUnit;
import rx.exceptions.Exceptions;
import rx.functions.Action0;

public final class TimerOnSubscribe implements rx.Observable.OnSubscribe<Long> {

    final long delay;
    final TimeUnit timeUnit;
    final rx.Scheduler scheduler;

    public TimerOnSubscribe(long delay, TimeUnit timeUnit, rx.Scheduler scheduler) {
        this.delay = delay;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public void call(final Subscriber<? super Long> subscriber) {
        rx.Scheduler.Worker worker = scheduler.createWorker();
        // Ties the worker to the subscription, so unsubscribing cancels the pending emission.
        subscriber.add(worker);
        worker.schedule(new Action0() {
            @Override
            public void call() {
                try {
                    subscriber.onNext(0L);
                } catch (Throwable e) {
                    // A throwing onNext routes the error through throwOrReport and skips
                    // onCompleted.
                    Exceptions.throwOrReport(e, subscriber);
                    return;
                }
                subscriber.onCompleted();
            }
        }, delay, timeUnit);
    }

}
