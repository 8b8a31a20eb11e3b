/*
 * Forwards afterTask to a TaskModeListener and reads the taskConfig listener held by a
 * DelayedRunnable.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class TaskContextsKt {
    public static final void afterTask(@NotNull TaskModeListener listener) {
        listener.afterTask();
    }

    public static void getTaskContext$annotations(DelayedRunnable delayedRunnable) {
    }

    @NotNull
    public static final TaskModeListener getTaskContext(@NotNull DelayedRunnable delayedRunnable) {
        return delayedRunnable.taskConfig;
    }
}
