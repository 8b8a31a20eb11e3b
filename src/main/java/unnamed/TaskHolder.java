/*
 * Per-request state for a network task: its config, name and callback, plus the Future and
 * CancelableRunnable that may carry it out and a cancelled flag. Each cancel method clears its
 * field after cancelling.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

class TaskHolder {
    public final RequestConfig config;
    public final String name;
    public NetworkResponseListener callback;
    public volatile Future future = null;
    public volatile CancelableRunnable cancelable = null;
    public volatile AtomicBoolean cancelled = new AtomicBoolean();

    public TaskHolder(RequestConfig config, NetworkResponseListener callback) {
        this.config = config;
        this.name = config.name;
        this.callback = callback;
    }

    public void cancelFuture() {
        // Reading the volatile field once into a local keeps the null check and the cancel on the
        // same Future if another thread changes it; cancel(true) also interrupts a running task.
        Future future = this.future;
        if (future != null) {
            future.cancel(true);
            this.future = null;
        }
    }

    public void cancelTask() {
        CancelableRunnable cancelable = this.cancelable;
        if (cancelable != null) {
            cancelable.cancel();
            this.cancelable = null;
        }
    }
}
