/*
 * Helpers for building a CancellationException with a cause and for attaching a suppressed
 * throwable through ThrowablesKt.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CancellationException;

public final class ExceptionsKt {

    @NotNull
    public static final CancellationException CancellationException(@Nullable String message, @Nullable Throwable cause) {
        CancellationException exception = new CancellationException(message);
        // CancellationException has no constructor taking a cause, so the cause is set after
        // creation.
        exception.initCause(cause);
        return exception;
    }

    public static final void addSuppressedThrowable(@NotNull Throwable throwable, @NotNull Throwable e) {
        ThrowablesKt.addSuppressed(throwable, e);
    }
}
