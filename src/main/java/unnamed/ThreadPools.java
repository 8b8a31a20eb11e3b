package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The shared single-thread scheduler that delayed cancellations run on.
 */
final class ThreadPools {

    private static final ScheduledExecutorService SCHEDULED_EXECUTOR = Executors.newSingleThreadScheduledExecutor();

    private ThreadPools() {
    }

    static ScheduledExecutorService scheduledExecutor() {
        return SCHEDULED_EXECUTOR;
    }
}
