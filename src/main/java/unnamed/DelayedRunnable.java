package unnamed;

public abstract class DelayedRunnable implements Runnable {
   @FieldMarker
   public long delayMillis;
    @NotNullValue
    @FieldMarker
   public TaskModeListener taskConfig;
   /**
    * Reads the mode through taskConfig on each call; both fields are public and reassignable.
    */
   public final int getMode() {
      return this.taskConfig.getTaskMode();
   }

   public DelayedRunnable(long delayMillis, @NotNullValue TaskModeListener taskConfig) {
      this.delayMillis = delayMillis;
      this.taskConfig = taskConfig;
   }

   public DelayedRunnable() {
      this(0L, TaskModeDefaults.DEFAULT);
   }
}
