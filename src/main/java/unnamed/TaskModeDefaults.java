package unnamed;

import kotlinx.coroutines.scheduling.TasksKt;

/**
 * The task mode a DelayedRunnable gets when none is given: non-blocking.
 */
final class TaskModeDefaults {
    static final TaskModeListener DEFAULT = new TaskMode(TasksKt.TASK_NON_BLOCKING);

    private TaskModeDefaults() {
    }
}
