/*
 * Base linked-list node for a channel waiter: by default it supplies no cancellation callback and
 * reports OFFER_SUCCESS, while each subclass must define how to resume on a closed channel.
 */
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
    public kotlinx.coroutines.internal.Symbol getOfferResult() {
        return kotlinx.coroutines.channels.AbstractChannelKt.OFFER_SUCCESS;
    }

    public abstract void resumeReceiveClosed(@NotNull Closed<?> closed);
}
