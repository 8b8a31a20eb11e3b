/*
 * Wraps a plain Runnable as a coroutine scheduler Task. run executes the runnable and then calls
 * the context's afterTask, even when the runnable throws. toString shows the runnable's class name
 * and hex address, the submission time and the context.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.scheduling.TaskContext;

public final class WrappedRunnableTask extends Task {
    @NotNull
    @FieldMarker
    public final Runnable runnable;

    public WrappedRunnableTask(@NotNull Runnable runnable, long delayMillis, @NotNull TaskContext featureFlag) {
        super(delayMillis, featureFlag);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            this.runnable.run();
        } finally {
            this.taskContext.afterTask();
        }
    }

    @Override
    @NotNull
    public String toString() {
        Runnable runnable = this.runnable;
        return "Task[" + DebugStringsKt.getClassSimpleName(runnable) + '@' + DebugStringsKt.getHexAddress(runnable) + ", " + this.submissionTime + ", " + this.taskContext + ']';
    }
}
