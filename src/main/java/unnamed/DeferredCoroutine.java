/*
 * Exposes a coroutine's eventual result through Deferred so callers can suspend in await, read the
 * value once it has finished, or use it as an onAwait clause in a select. The class does no work
 * of its own: each method hands off to an internal helper of AbstractCoroutine, so results,
 * cancellation and completion state all live in that base class.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.selects.SelectClause1;
import kotlinx.coroutines.selects.SelectInstance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class DeferredCoroutine<T> extends AbstractCoroutine<T> implements Deferred<T>, SelectClause1<T> {
    public DeferredCoroutine(@NotNull CoroutineContext parentContext, boolean active) {
        // Passing true asks the base class to attach this job to the parent job found in
        // parentContext. Passing active as false leaves the coroutine created but not started
        // until something starts it.
        super(parentContext, true, active);
    }

    @Nullable
    @Override
    public Object await(@NotNull Continuation<? super T> $completion) {
        return this.awaitInternal$kotlinx_coroutines_core((Continuation) $completion);
    }

    @Override
    public T getCompleted() {
        // The value comes from the base class's completion state, and the unchecked cast relies on
        // the coroutine having completed with a T.
        return (T)this.getCompletedInternal$kotlinx_coroutines_core();
    }

    @NotNull
    @Override
    public SelectClause1<T> getOnAwait() {
        // The coroutine is its own select clause, so a select on onAwait ends up in
        // registerSelectClause1 below.
        return this;
    }

    @Override
    public <R> void registerSelectClause1(@NotNull SelectInstance<? super R> select, @NotNull Function2<? super T, ? super Continuation<? super R>, ? extends Object> block) {
        this.registerSelectClause1Internal$kotlinx_coroutines_core(select, block);
    }



}
