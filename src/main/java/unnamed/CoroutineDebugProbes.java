/*
 * Provides coroutine debug probe hooks that do nothing: probeCoroutineCreated returns the same
 * completion object, only cast to the new type parameter, and the resumed and suspended probes
 * return at once.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

/**
 * No-op coroutine debug probes.
 */
public final class CoroutineDebugProbes {
    @NotNull
    @SinceKotlin(version = "1.3")
    public static final <T> CoroutineContinuation<T> probeCoroutineCreated(@NotNull CoroutineContinuation<? super T> completion) {
        return (CoroutineContinuation<T>) completion;
    }

    @SinceKotlin(version = "1.3")
    public static final void probeCoroutineResumed(@NotNull CoroutineContinuation<?> frame) {
    }

    @SinceKotlin(version = "1.3")
    public static final void probeCoroutineSuspended(@NotNull CoroutineContinuation<?> frame) {
    }
}
