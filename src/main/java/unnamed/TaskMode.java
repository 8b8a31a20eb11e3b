/*
 * Fixed-value TaskModeListener: reports the mode given at construction and does nothing after a
 * task.
 */
package unnamed;

final class TaskMode implements TaskModeListener {
   private final int taskMode;

   public TaskMode(int taskMode) {
      this.taskMode = taskMode;
   }

   @Override
   public int getTaskMode() {
      return this.taskMode;
   }

   @Override
   public void afterTask() {
   }
}
