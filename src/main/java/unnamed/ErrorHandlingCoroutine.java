/*
 * A coroutine producing UnitValue. When its job fails, it hands the exception to
 * handleCoroutineException with its own context and returns true to mark the exception handled.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

class ErrorHandlingCoroutine extends AbstractCoroutine<UnitValue>
{

    public ErrorHandlingCoroutine(@NotNull CoroutineContext ctx, boolean initParentJob){
        super(ctx,true, initParentJob);
    }
    @Override
    protected boolean handleJobException(@NotNull Throwable ex){
        CoroutineExceptionsKt.handleCoroutineException(getContext(),ex);
        return true;
    }

}
