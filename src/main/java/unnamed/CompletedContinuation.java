/*
 * Provides a singleton Kotlin Continuation that marks a coroutine as already finished. Reading its
 * context or resuming it throws IllegalStateException, and toString returns the same message.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class CompletedContinuation implements Continuation<Object> {
    @NotNull
    public static final CompletedContinuation INSTANCE = new CompletedContinuation();

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private CompletedContinuation() {
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete".toString());
    }


    @Override
    public void resumeWith(@NotNull Object data) {
        throw new IllegalStateException("This continuation is already complete".toString());
    }

    @NotNull
    @Override 
    public String toString() {
        return "This continuation is already complete";
    }
}
