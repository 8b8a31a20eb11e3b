/*
 * Marks a continuation as cancelled, passing the cause and a handled flag to
 * CompletedExceptionally; its resumed flag can be claimed once.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.CompletedExceptionally;

/**
 * Cancelled completion of a continuation; {@link #makeResumed()} succeeds only once.
 */
public final class ContinuationCancellation extends CompletedExceptionally {
    private static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ContinuationCancellation.class,
            "_resumed");
    @NotNull
    private volatile int _resumed = 0;

    public final boolean makeResumed() {
        // Atomic swap from 0 to 1: only the first caller gets true, and every later call gets
        // false.
        return resumedUpdater.compareAndSet(this, 0, 1);
    }

    public ContinuationCancellation(@NotNull CoroutineContinuation<?> continuation, @Nullable Throwable cause, boolean handled) {
        // A null cause becomes a CancellationException naming the continuation.
        super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
    }
}
