/*
 * Implements a completable deferred value on top of kotlinx JobSupport, where the job state itself
 * holds the result. complete stores a value and completeExceptionally stores a
 * CompletedExceptionally wrapper. await and getCompleted read that state back, and the object
 * serves as its own select clause for onAwait.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.ParentJob;
import kotlinx.coroutines.selects.SelectInstance;

final class DeferredImpl<T> extends JobSupport implements CompletableDeferred<T>, SelectRegistrar2<T> {
    public DeferredImpl(@Nullable ParentJob parent) {
        // true makes the job start in the active state, so it can be completed at once.
        super(true);
        initParentJob(parent);
    }

    /**
     * Cancelling completes the job directly, since there is no running body whose finish would
     * need to be waited for.
     */
    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }

    @Override
    @Nullable
    public Object await(@NotNull CoroutineContinuation<? super T> coroutineContinuation) {
        return awaitInternal$kotlinx_coroutines_core((kotlin.coroutines.Continuation) coroutineContinuation);
    }

    @Override
    public boolean complete(T t) {
        return makeCompleting$kotlinx_coroutines_core(t);
    }

    @Override
    public <R> void registerSelectClause1(@NotNull SelectInstance<? super R> selectInstance, @NotNull BinaryFunction2<? super T, ? super CoroutineContinuation<? super R>, ?> binaryFunction2) {
        registerSelectClause1Internal$kotlinx_coroutines_core(selectInstance, (kotlin.jvm.functions.Function2) binaryFunction2);
    }

    @Override
    @NotNull
    public SelectRegistrar2<T> getOnAwait() {
        return this;
    }

    @Override
    public boolean completeExceptionally(@NotNull Throwable throwable) {
        // Wrapping the throwable lets JobSupport record a failed outcome. As with complete, it
        // returns false if the job has already completed.
        return makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(throwable, false));
    }

    @Override
    public T getCompleted() {
        return (T)getCompletedInternal$kotlinx_coroutines_core();
    }
}
