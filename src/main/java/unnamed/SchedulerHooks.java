/*
 * Process-wide singleton of pass-through hooks: onSchedule returns the given action unchanged, and
 * getMainThreadScheduler returns null.
 */
package unnamed;
import rx.internal.schedulers.ScheduledAction;

public class SchedulerHooks {

    private static final SchedulerHooks INSTANCE = new SchedulerHooks();

    public static SchedulerHooks getDefaultInstance() {
        return INSTANCE;
    }

    public ScheduledAction onSchedule(ScheduledAction action) {
        return action;
    }

    public rx.Scheduler getMainThreadScheduler() {
        return null;
    }
}
