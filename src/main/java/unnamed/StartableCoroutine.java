/*
 * Runs a suspending block as a deferred coroutine that starts later. The constructor wraps the
 * block in a continuation without running it, and onStart launches that continuation in a way that
 * can be cancelled.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

final class StartableCoroutine<T> extends DeferredCoroutine<T> {

    @NotNull
    private final kotlin.coroutines.Continuation<kotlin.Unit> continuation;
    public StartableCoroutine(@NotNull CoroutineContext parentContext, @NotNull kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super T>, ?> block) {
        super(parentContext, false);
        // Passes this object as both the receiver scope and the completion, so the block's result
        // completes this deferred.
        continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);

    }

    @Override
    protected void onStart() {
        kotlinx.coroutines.intrinsics.CancellableKt.startCoroutineCancellable(continuation, this);
    }

}
