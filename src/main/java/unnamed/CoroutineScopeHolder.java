/*
 * Holds a coroutine context fixed at construction and exposes it through the context-provider
 * contract, with a readable string form.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeHolder implements ContextProvider {

    @NotNull
    private final CoroutineContext context;

    public CoroutineScopeHolder(@NotNull CoroutineContext c) {
        context = c;
    }

    @NotNull
    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    @NotNull
    public String toString() {
        // Shows the held context inside a CoroutineScope(...) wrapper for logging.
        return "CoroutineScope(coroutineContext=" + getCoroutineContext() + ")";
    }
}
