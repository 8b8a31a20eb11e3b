/*
 * Adds to Executor run-time resizing of pool and queue, each reporting success, plus thread count
 * readers.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * 可动态调整线程池大小的Executor
 */
public interface ResizableExecutor extends Executor {

    boolean resizePool(int corePoolSize, int maxPoolSize);

    boolean resizeQueue(int queueSize);

    int getMaxThreads();

    int getPoolSize();

    int getActiveCount();
}
