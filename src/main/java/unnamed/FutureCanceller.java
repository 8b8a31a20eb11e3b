/*
 * Cancels a wrapped future, without interrupting it, when invoked with a non-null cause; a null
 * cause leaves the future running.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Future;
import kotlin.Unit;

final class FutureCanceller extends AbstractBase {
    @NotNull
    private final Future<?> future;

    public FutureCanceller(@NotNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        if (cause != null) {
            this.future.cancel(false);
        }
    }

    @Override
    public Object invoke(Object cause) {
        // The generic entry point casts its argument to Throwable and returns Unit.
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }
}
