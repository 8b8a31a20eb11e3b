/*
 * Closes a resource after a block has run, so that an error from close does not hide an earlier
 * error from the block. closeFinally handles the close step, and use runs a block inside
 * try/finally and hands its closeable and any caught throwable to that close step.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.PublishedApi;
import kotlin.jvm.internal.InlineMarker;

public final class CloseableKt {
    @PublishedApi
    @SinceKotlin(
            version = "1.1"
    )
    public static final void closeFinally(@Nullable Closeable closeable, @Nullable Throwable cause) {
        try {
            if (closeable != null) {
                // With no earlier failure, an exception from close propagates to the caller as the
                // main error.
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        // When the block already failed, a close failure is attached to that cause
                        // as suppressed, so the cause stays the main error.
                        kotlin.ExceptionsKt.addSuppressed(cause, closeException);
                    }
                }

            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so the outer throw never completes; it only lets this
            // method rethrow checked exceptions without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    @InlineOnly
    private static final <T extends Closeable, R> R use(T closeable, UnaryFunction<? super T, ? extends R> block) throws IOException {
        Closeable closed = closeable;
        Intrinsics.checkNotNullParameter(block, "block");
        Throwable exception = null;

        Object result;
        try {
            result = block.invoke(closeable);
        } catch (Throwable e) {
            // Recording the throwable tells the finally block whether the block failed before
            // close runs.
            exception = e;
            throw e;
        } finally {
            InlineMarker.finallyStart(1);
            // Below API version 1.1 a close failure after a block failure is dropped, not attached
            // as suppressed.
            if (!kotlin.internal.PlatformImplementationsKt.apiVersionIsAtLeast(1, 1, 0)) {
                if (closed != null) {
                    if (exception == null) {
                        closed.close();
                    } else {
                        try {
                            closed.close();
                        } catch (Throwable ignored) {
                            // the exception from the block takes precedence
                        }
                    }
                }
            } else {
                closeFinally(closed, exception);
            }

            InlineMarker.finallyEnd(1);
        }

        return (R) result;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
