package unnamed;

import rx.Scheduler;

/**
 * A scheduler that provides no worker and cannot be instantiated.
 */
@Deprecated
public final class NullScheduler extends Scheduler {

    private NullScheduler() {
        // prevent instantiation.
        throw new IllegalStateException("No instances!");
    }

    @Override
    public Worker createWorker() {
        return null;
    }
}
