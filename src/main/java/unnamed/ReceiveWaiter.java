/*
 * Declares what a receive-side waiter supplies: trying to resume with an element, completing that
 * resume, and the offer result.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.Symbol;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReceiveWaiter<E> {
    void completeResumeReceive(E element);
    @Nullable Symbol tryResumeReceive(E element, @Nullable LockFreeLinkedListNode.PrepareOp otherOp);
    @NotNull Object getOfferResult();
}
