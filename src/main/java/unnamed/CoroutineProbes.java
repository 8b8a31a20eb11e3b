/*
 * Static entry points that forward coroutine creation, resumption and suspension events to the
 * kotlinx.coroutines debug probe singleton, DebugProbesImpl.INSTANCE.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

public final class CoroutineProbes {
    /**
     * Returns the continuation DebugProbesImpl hands back, which need not be the one passed in.
     */
    @NotNull
    public static final <T> kotlin.coroutines.Continuation<T> probeCoroutineCreated(@NotNull kotlin.coroutines.Continuation<? super T> coroutineContinuation) {
        return DebugProbesImpl.INSTANCE.probeCoroutineCreated$kotlinx_coroutines_core(coroutineContinuation);
    }

    public static final void probeCoroutineResumed(@NotNull kotlin.coroutines.Continuation<?> coroutineContinuation) {
        DebugProbesImpl.INSTANCE.probeCoroutineResumed$kotlinx_coroutines_core(coroutineContinuation);
    }

    public static final void probeCoroutineSuspended(@NotNull kotlin.coroutines.Continuation<?> coroutineContinuation) {
        DebugProbesImpl.INSTANCE.probeCoroutineSuspended$kotlinx_coroutines_core(coroutineContinuation);
    }
}
