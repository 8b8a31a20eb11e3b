package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.CoroutineContext;
import kotlin.SinceKotlin;

/**
 * Interface representing a continuation after a suspension point that returns a value of type `T`.
 */
@SinceKotlin(version = "1.3")
public interface CoroutineContinuation<T> {
    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    @NotNull
    CoroutineContext getContext();

    /**
     * Resumes the execution of the corresponding coroutine passing a successful or failed [result] as the
     * return value of the last suspension point.
     */
    void resumeWith(@NotNull Object result);
}
