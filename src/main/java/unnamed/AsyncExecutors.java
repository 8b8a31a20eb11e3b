/*
 * Builds thread pools sized from the processor count, and hands out one shared executor that runs
 * tasks on the Android main thread. Both newCachedThreadPool overloads use an unbounded queue and
 * let core threads end after one idle second.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class AsyncExecutors {
    private static final AsyncExecutors instance = new AsyncExecutors();
    //线程池创建参数
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors, the core size is 5 and the maximum is 9.
     */
    static final int corePoolSize = cpuCount + 1;
    static final int maxPoolSize = cpuCount * 2 + 1;
    /**
     * Idle time in seconds before a thread, core threads included, may be ended.
     */
    static final long unitSeconds = 1L;

    private final Executor uiExecutor;

    private AsyncExecutors() {
        this.uiExecutor = new AsyncExecutors.MainThreadExecutor();
    }

    /**
     * Both factory methods route through here, so each pool they return has core-thread timeout
     * on; the lint suppression covers the API-level check for allowCoreThreadTimeOut.
     */
    @SuppressLint({"NewApi"})
    public static void allowCoreThreadTimeout(ThreadPoolExecutor executor, boolean tOut) {
        executor.allowCoreThreadTimeOut(tOut);
    }

    public static ExecutorService newCachedThreadPool() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
                unitSeconds, TimeUnit.SECONDS,
                new LinkedBlockingQueue());
        // With timeout on, an idle pool can shrink to zero threads.
        allowCoreThreadTimeout(executor, true);
        return executor;
    }

    public static Executor uiThread() {
        return instance.uiExecutor;
    }

    public static ExecutorService newCachedThreadPool(ThreadFactory threadFactory) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
                unitSeconds, TimeUnit.SECONDS,
                new LinkedBlockingQueue(), threadFactory);
        allowCoreThreadTimeout(executor, true);
        return executor;
    }

    private static class MainThreadExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(command);
        }
    }
}
