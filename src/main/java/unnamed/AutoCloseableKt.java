/*
 * Runs a block on an AutoCloseable resource and closes it afterwards whether the block returns or
 * throws. closeFinally decides which exception escapes: the block's own failure wins, and a close
 * failure is attached to it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.PublishedApi;
import kotlin.jvm.internal.InlineMarker;

public final class AutoCloseableKt {
    // Closes the resource; a failure while closing is attached to the pending exception, if any.
    @PublishedApi
    @SinceKotlin(version = "1.2")
    public static final void closeFinally(@Nullable AutoCloseable autoCloseable, @Nullable Throwable cause) throws Exception {
        // A null resource is skipped, so nothing is closed and no exception is raised.
        if (autoCloseable != null) {
            // With no pending exception, a close failure propagates unchanged.
            if (cause == null) {
                autoCloseable.close();
                return;
            }
            try {
                autoCloseable.close();
            } catch (Throwable closeException) {
                // Otherwise the close failure is suppressed into cause, so cause remains the exception
                // thrown.
                ThrowablesKt.addSuppressed(cause, closeException);
            }
        }
    }

    @InlineOnly
    @SinceKotlin(version = "1.2")
    private static final <T extends AutoCloseable, R> R use(T t, UnaryFunction<? super T, ? extends R> block) throws Exception {
        Intrinsics.checkNotNullParameter(block, "block");
        R result;
        try {
            result = block.invoke(t);
        } catch (Throwable th) {
            // Rethrowing inside try/finally closes the resource, with the block's exception as the
            // cause, before that exception leaves the method.
            try {
                throw th;
            } finally {
                InlineMarker.finallyStart(1);
                closeFinally(t, th);
                InlineMarker.finallyEnd(1);
            }
        }
        // On the success path, closing with a null cause means a close failure propagates and the
        // computed result is never returned.
        InlineMarker.finallyStart(1);
        closeFinally(t, null);
        InlineMarker.finallyEnd(1);
        return result;
    }
}
