/*
 * Lock-free queue of DelayedRunnable tasks, created with singleConsumer set to false.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeTaskQueue;

public final class ViewStateController extends LockFreeTaskQueue<DelayedRunnable> {
    public ViewStateController() {
        super(false);
    }
}
