package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

final class StartableCoroutine<T> extends DeferredCoroutine<T> {

    @NotNull
    private final CoroutineContinuation<UnitValue> continuation;
    public StartableCoroutine(@NotNull CoroutineContext parentContext, @NotNull BinaryFunction2<? super ContextProvider, ? super CoroutineContinuation<? super T>, ?> block) {
        super(parentContext, false);
        // Wraps the block once, with no interceptor, using this coroutine as receiver and
        // completion; start() later runs it cancellably.
        continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);

    }

    @Override
    protected void start() {
        CoroutineStarter.startCoroutineCancellable(continuation, this);
    }

}
