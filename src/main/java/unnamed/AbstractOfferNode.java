package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.channels.Closed;

public abstract class AbstractOfferNode<E> extends LockFreeLinkedListNode implements ReceiveWaiter<E> {
    @Nullable
    public UnaryFunction<Throwable, UnitValue> resumeOnCancellationFun(E value) {
        return null;
    }

    @NotNull
    @Override
    public Symbol getOfferResult() {
        return OfferConstants.SUCCESS;
    }

    public abstract void resumeReceiveClosed(@NotNull Closed<?> closed);
}
