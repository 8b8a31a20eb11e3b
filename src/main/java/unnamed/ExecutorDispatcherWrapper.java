/*
 * Adapts a coroutine dispatcher to java.util.concurrent.Executor, so code that takes an Executor
 * runs its tasks on that dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import org.jetbrains.annotations.NotNull;

/**
 * An Executor that runs each task through the dispatcher it wraps.
 */
final class ExecutorDispatcherWrapper implements Executor {
    @NotNull
    public final CoroutineDispatcher dispatcher;

    ExecutorDispatcherWrapper(@NotNull CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(@NotNull Runnable block) {
        // A plain Runnable carries no coroutine context, so the empty context is passed and the
        // dispatcher alone decides where and when the task runs.
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, block);
    }
}
