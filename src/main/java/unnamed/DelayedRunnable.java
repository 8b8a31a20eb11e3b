/*
 * A base for Runnable tasks that hold a delay in milliseconds and a TaskModeListener, whose
 * getTaskMode value getMode returns. The no-argument constructor uses a delay of zero and
 * TaskModeDefaults.DEFAULT.
 */
package unnamed;
import androidx.annotation.NonNull;

public abstract class DelayedRunnable implements Runnable {
   @FieldMarker
   public long delayMillis;
    @NonNull
    @FieldMarker
   public TaskModeListener taskConfig;
   public final int getMode() {
      return this.taskConfig.getTaskMode();
   }

   public DelayedRunnable(long delayMillis, @NonNull TaskModeListener taskConfig) {
      this.delayMillis = delayMillis;
      this.taskConfig = taskConfig;
   }

   public DelayedRunnable() {
      this(0L, TaskModeDefaults.DEFAULT);
   }
}
