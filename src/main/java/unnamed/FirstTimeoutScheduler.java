/*
 * Implements TimeoutBase's first-schedule function: it schedules a FirstTimeoutAction on the given
 * worker after the fixed timeout and returns the Subscription for that pending task.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.Subscription;

class FirstTimeoutScheduler implements TimeoutBase.FirstScheduleFunc {
    final long timeout;
    final TimeUnit unit;

    FirstTimeoutScheduler(long timeout, TimeUnit unit) {
        this.timeout = timeout;
        this.unit = unit;
    }

    // Raw interface entry point; delegates to the typed overload.
    @Override
    public Object call(Object ts, Object seqId, Object worker) {
        // The casts throw ClassCastException if arguments of other types are passed.
        return call((TimeoutBase.TimeoutSubscriber) ts, (Long) seqId, (Scheduler.Worker) worker);
    }

    public Subscription call(TimeoutBase.TimeoutSubscriber ts, Long seqId, Scheduler.Worker worker) {
        return worker.schedule(new FirstTimeoutAction(this, ts, seqId), timeout, unit);
    }
}
