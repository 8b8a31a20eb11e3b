/*
 * Implements TimeoutBase's second-schedule function: it schedules a SecondTimeoutAction on the
 * given worker after the fixed timeout and returns the Subscription for that pending task.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.Subscription;

class SecondTimeoutScheduler implements TimeoutBase.SecondScheduleFunc {
  final long timeout;
  final TimeUnit unit;

  SecondTimeoutScheduler(long timeout, TimeUnit unit) {
    this.timeout = timeout;
    this.unit = unit;
  }

  // Raw interface entry point; delegates to the typed overload.
  @Override
  public Object call(Object ts, Object seqId, Object value, Object inner) {
    return call((TimeoutBase.TimeoutSubscriber) ts, (Long) seqId, value, (Scheduler.Worker) inner);
  }

  /**
   * value is accepted but not passed on; only the subscriber and seqId reach the action.
   */
  public Subscription call(TimeoutBase.TimeoutSubscriber ts, Long seqId,
    Object value, Scheduler.Worker inner) {

    return inner.schedule(new SecondTimeoutAction(this, ts, seqId), timeout, unit);
  }
}
