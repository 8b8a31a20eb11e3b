/*
 * Implements a flow collector that fails on every emission by rethrowing the throwable it was
 * built with, unwrapped.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class ThrowingCollector implements FlowCollector<Object> {
    @NotNull
    @kotlin.jvm.JvmField
    public final Throwable e;

    @Override
    @Nullable
    public Object emit(@Nullable final Object value, @NotNull kotlin.coroutines.Continuation<? super UnitValue> $completion) {
        // The throw keyword only satisfies the compiler; sneakyThrow throws first, so emit never
        // returns.
        throw sneakyThrow(this.e);
    }

    public ThrowingCollector(@NotNull Throwable e) {
        this.e = e;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
