/*
 * Lets a Future be used where a DisposableHandle is expected. Disposing passes false to
 * Future.cancel, so a task that is already running keeps going.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.concurrent.Future;
import kotlinx.coroutines.DisposableHandle;

/**
 * Cancels the wrapped future, without interrupting it, when disposed.
 */
final class DisposableFutureHandle implements DisposableHandle {
    @NotNull
    private final Future<?> future;

    public DisposableFutureHandle(@NotNull Future<?> future) {

        this.future = future;
    }

    @Override
    public void dispose() {
        future.cancel(false);
    }

    @Override
    @NotNull
    public String toString() {
        return "DisposableFutureHandle[" + future + "]";
    }
}
