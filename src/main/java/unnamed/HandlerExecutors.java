/*
 * Adapts an Android Handler to the Executor interface. create wraps the handler, and each execute
 * call posts the runnable to that handler's message queue, so tasks run in posting order on the
 * handler's looper thread.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.os.Handler;

import androidx.core.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Android上处理异步任务工具类，该类提供了将android.os.handler转为Executor的方法，
 * 使用Handler将异步任务分发到不同的线程。
 */
public final class HandlerExecutors {

    private HandlerExecutors() {
    }

    @NonNull
    public static Executor create(@NonNull Handler handler) {
        return new HandlerExecutor(handler);
    }

    /**
     * Handler执行器的包装类，可以通过 handler 具备 Executor 的能力
     */
    private static class HandlerExecutor implements Executor {
        private final Handler handler;

        HandlerExecutor(@NonNull Handler handler) {
            this.handler = Preconditions.checkNotNull(handler);
        }

        @Override
        public void execute(@NonNull Runnable runnable) {
            // Handler.post returns false when its looper is quitting, and that case becomes a
            // RejectedExecutionException rather than a dropped task; a null runnable fails here
            // with NullPointerException.
            if (!this.handler.post(Preconditions.checkNotNull(runnable))) {
                throw new RejectedExecutionException(this.handler + " is shutting down");
            }
        }
    }
}
