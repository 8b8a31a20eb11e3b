package unnamed;

import java.util.concurrent.TimeUnit;

import rx.internal.subscriptions.SequentialSubscription;
import rx.Subscription;
import rx.functions.Action0;

/**
 * Periodic scheduling helpers.
 */
public final class PeriodicSchedulers {

    /** Utility class. */
    private PeriodicSchedulers() {
        // Throws so that even reflective instantiation cannot create an instance.
        throw new IllegalStateException("No instances!");
    }
    
    /** The drift tolerance in nanoseconds, read in minutes from the rx.scheduler.drift-tolerance property (default 15). */
    public static final long DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(
            Long.getLong("rx.scheduler.drift-tolerance", 15));

    /**
     * Schedules an {@link Action0} instance using the given
     * {@link rx.Scheduler.Worker} periodically.
     * <p>
     * Runs are aimed at the originally anticipated execution times: if a run was late,
     * the next one tries to catch up with the anticipated cadence. When the clock drifts
     * by more than the tolerance, the anticipated times are moved to the current time.
     * 
     * @param w
     *            the target Worker instance
     * @param action
     *            the action to periodically execute
     * @param initialDelay
     *            the delay for when to start running the periodic task
     * @param period
     *            the period time
     * @param unit
     *            the time unit of the period time and initialDelay
     * @param nowProvider the provider of current time
     * @return the scheduled subscription
     */
    public static Subscription schedulePeriodically(final rx.Scheduler.Worker w,
            final Action0 action, long initialDelay, 
            long period, TimeUnit unit, final NowProvider nowProvider) {
        
        final long periodInNano = unit.toNanos(period);
        final long nowNanos;
        if (nowProvider != null) {
            nowNanos = nowProvider.nowNanos();
        } else {
            // Worker time is in milliseconds; converting keeps all arithmetic in nanoseconds.
            nowNanos = TimeUnit.MILLISECONDS.toNanos(w.now());
        }
        final long startInNanos = nowNanos + unit.toNanos(initialDelay);
        
        final SequentialSubscription first = new SequentialSubscription();
        
        // mas starts out holding first and is replaced by each rescheduled run, so unsubscribing
        // the returned mas cancels whichever run is pending.
        final SequentialSubscription mas = new SequentialSubscription(first);
        
        first.replace(w.schedule(new Action0() {
            /** The time observed at the previous run. */
            long lastNowNanos = nowNanos;
            /** The anticipated start time of the next execution. */
            long anticipateStartInNanos = startInNanos;
            /** The number of runs. */
            long count;
            @Override
            public void call() {
                action.call();
                
                // Rescheduling stops once mas is unsubscribed; if action.call throws, no further
                // run is scheduled.
                if (!mas.isUnsubscribed()) {
                    final long nowNanos2;
                    
                    if (nowProvider != null) {
                        nowNanos2 = nowProvider.nowNanos();
                    } else {
                        nowNanos2 = TimeUnit.MILLISECONDS.toNanos(w.now());
                    }
                    
                    long startInNanos2;
                    
                    // A backward jump beyond the tolerance, or a forward jump past one period plus
                    // tolerance, restarts the cadence from now. Example with a 1 s period and 15
                    // min tolerance: last 0, now 20 min triggers it.
                    if (nowNanos2 + DRIFT_TOLERANCE_NANOS < lastNowNanos || nowNanos2 >= lastNowNanos + periodInNano + DRIFT_TOLERANCE_NANOS) {
                        startInNanos2 = nowNanos2 + periodInNano;
                        // Rebases the anticipated start so that anticipate + count * period equals
                        // the new target, keeping later runs on the normal formula.
                        anticipateStartInNanos = startInNanos2 - (periodInNano * (++count));
                    } else {
                        // Targets the fixed grid start + count * period, so a late run shortens
                        // the next delay. Example: start 0, period 100, count 3 gives target 300;
                        // at now 250 the delay is 50.
                        startInNanos2 = anticipateStartInNanos + (++count * periodInNano);
                    }
                    
                    lastNowNanos = nowNanos2;
                    
                    // The delay is relative to the same now used above and can be zero or negative
                    // when behind.
                    mas.replace(w.schedule(this, startInNanos2 - nowNanos2, TimeUnit.NANOSECONDS));
                }
            }
        }, initialDelay, unit));
        
        return mas;
    }
    
    /** Interface for getting current time from a virtualizeable source. */
    public interface NowProvider {
        /**
         * Returns the current absolute timestamp in nanoseconds.
         * @return the current absolute timestamp in nanoseconds
         */
        long nowNanos();
    }
}
