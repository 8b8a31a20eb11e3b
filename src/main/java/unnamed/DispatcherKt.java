package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlin.jvm.JvmName;

/**
 * Converts between coroutine dispatchers and plain Java executors in both directions. Each
 * conversion unwraps the other side's wrapper before creating a new one, so a round trip returns
 * the original object instead of nesting adapters. The empty annotations method has no behaviour
 * and only carries the experimental marker.
 */
public final class DispatcherKt {

    @ExperimentalCoroutinesApi
    public static void CloseableCoroutineDispatcher$annotations() {

    }

    @NotNull
    public static final Executor asExecutor(@NotNull CoroutineDispatcher dispatcher) {
        // An executor-backed dispatcher already owns an Executor, which is returned directly when
        // it is non-null.
        ExecutorCoroutineDispatcher originalExecutor = dispatcher instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) dispatcher : null;

        Executor executor = null;
        if (originalExecutor != null) {
            executor = originalExecutor.getExecutor();
        }

        // Any other dispatcher, or one yielding no executor, is wrapped in
        // ExecutorDispatcherWrapper; from(Executor) recognises that wrapper and recovers the
        // dispatcher.
        return executor == null ? (Executor) (new ExecutorDispatcherWrapper(dispatcher)) : executor;
    }

    @NotNull
    @JvmName(
            name = "from"
    )
    public static final ExecutorCoroutineDispatcher from(@NotNull ExecutorService executorService) {
        return (ExecutorCoroutineDispatcher) (new kotlinx.coroutines.ExecutorCoroutineDispatcherImpl(executorService));
    }

    @NotNull
    @JvmName(
            name = "from"
    )
    public static final kotlinx.coroutines.CoroutineDispatcher from(@NotNull Executor executor) {
        // An executor that came from asExecutor gives back its original dispatcher; every other
        // executor gets a fresh ExecutorCoroutineDispatcherImpl.
        ExecutorDispatcherWrapper wrapper = executor instanceof ExecutorDispatcherWrapper ? (ExecutorDispatcherWrapper) executor : null;
        CoroutineDispatcher dispatcher = null;
        if (wrapper != null) {
            dispatcher = wrapper.dispatcher;
        }

        return dispatcher == null ? new kotlinx.coroutines.ExecutorCoroutineDispatcherImpl(executor) : dispatcher;
    }


}
