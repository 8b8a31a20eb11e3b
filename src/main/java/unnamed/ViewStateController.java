package unnamed;

/**
 * Queue of DelayedRunnable entries; only fixes the base constructor's flag to false.
 */
public final class ViewStateController extends LockFreeQueue<DelayedRunnable> {
    public ViewStateController() {
        super(false);
    }
}
