/*
 * Simulates time for RxJava 1 scheduling: workers queue actions with due times in virtual
 * nanoseconds, and nothing runs until a caller advances or triggers time. triggerActions takes
 * actions from a priority queue in due-time order, setting the clock to each due time before
 * running it, then moves the clock to the target. Every worker shares the scheduler's clock and
 * queue.
 */
package unnamed;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.Subscriptions;
import rx.functions.Action0;

/** Scheduler for testing that allows time to be simulated. */
public class VirtualTimeScheduler extends Scheduler {

  /**
   * Virtual clock in nanoseconds; now() reports it truncated to milliseconds.
   */
  long time;

  final Queue<TimedAction> scheduledActions = new PriorityQueue<>(11, new TimedActionComparator());

  /**
   * Static, so every scheduler shares the counter; it numbers actions in creation order to break
   * due-time ties.
   */
  static long sequence;

  @Override
  public long now() {
    return TimeUnit.NANOSECONDS.toMillis(time);
  }

  @Override
  public Worker createWorker() {
    return new VirtualTimeWorker();
  }

  /** Move the virtual time forward by the given amount. */
  public void advanceTimeBy(long delayTime, TimeUnit unit) {
    // Relative move: at 5 ms with a 3 ms delay the target is 8 ms.
    advanceTimeTo(time + unit.toNanos(delayTime), TimeUnit.NANOSECONDS);
  }

  /** Move to an absolute virtual time instance. */
  public void advanceTimeTo(long delayTime, TimeUnit unit) {
    long targetTime = unit.toNanos(delayTime);
    triggerActions(targetTime);
  }

  /** Triggers all actions up to the current virtual time. */
  public void triggerActions() {
    triggerActions(time);
  }

  private void triggerActions(long targetTimeInNanoseconds) {
    // The queue is peeked again on each pass, so actions queued by a running action also run if
    // they are due by the target.
    while (!scheduledActions.isEmpty()) {
      TimedAction current = scheduledActions.peek();
      if (current.dueTime > targetTimeInNanoseconds) {
        break;
      }
      // if scheduled time is 0 (immediate) use current virtual time
      time = current.dueTime == 0 ? this.time : current.dueTime;
      scheduledActions.remove();
      // Actions from an unsubscribed worker are dropped without running.
      if (!current.worker.isUnsubscribed()) {
        current.action.call();
      }
    }
    time = targetTimeInNanoseconds;
  }

  final class VirtualTimeWorker extends Worker implements PeriodicSchedulers.NowProvider {
    private final ActionSubscription subscriptions = new ActionSubscription();

    @Override
    public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
      // Example: at 1,000,000 ns a 2 ms delay gives dueTime 3,000,000.
      TimedAction timedAction = new TimedAction(this, time + unit.toNanos(delayTime), action);
      scheduledActions.add(timedAction);
      return Subscriptions.create(new Action0() {
        @Override
        public void call() {
          // PriorityQueue.remove matches by equals, which TimedAction leaves as identity, so only
          // this action is removed.
          scheduledActions.remove(timedAction);
        }
      });
    }

    @Override
    public void unsubscribe() {
      subscriptions.unsubscribe();
    }

    @Override
    public boolean isUnsubscribed() {
      return subscriptions.isUnsubscribed();
    }

    @Override
    public long now() {
      return VirtualTimeScheduler.this.now();
    }

    @Override
    public long nowNanos() {
      return time;
    }

    @Override
    public Subscription schedule(Action0 action) {
      // dueTime 0 sorts ahead of delayed actions with positive due times, so immediate actions run
      // first.
      TimedAction timedAction = new TimedAction(this, 0, action);
      scheduledActions.add(timedAction);
      return Subscriptions.create(new Action0() {
        @Override
        public void call() {
          scheduledActions.remove(timedAction);
        }
      });
    }

    @Override
    public Subscription schedulePeriodically(Action0 action, long initialDelay, long period, TimeUnit unit) {
      return PeriodicSchedulers.schedulePeriodically(this, action, initialDelay, period, unit, this);
    }
  }

  static final class TimedAction {
    final long dueTime;
    final Action0 action;
    final Worker worker;
    private final long sequenceNumber = sequence++;

    TimedAction(Worker worker, long dueTime, Action0 action) {
      this.dueTime = dueTime;
      this.action = action;
      this.worker = worker;
    }

    @Override
    public String toString() {
      return String.format("TimedAction(time = %d, action = %s)", dueTime, action.toString());
    }
  }

  static final class TimedActionComparator implements Comparator<TimedAction> {
    @Override
    public int compare(TimedAction o1, TimedAction o2) {
      if (o1.dueTime == o2.dueTime) {
        // Equal due times keep creation order by sequence number.
        return o1.sequenceNumber < o2.sequenceNumber ? -1 : (o1.sequenceNumber > o2.sequenceNumber ? 1 : 0);
      }
      return o1.dueTime < o2.dueTime ? -1 : 1;
    }
  }
}
