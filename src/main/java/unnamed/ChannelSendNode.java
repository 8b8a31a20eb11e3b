/*
 * Abstract node kept in a lock-free linked list; subclasses implement resuming a send, the poll
 * result and the closed-channel callback, while undeliveredElement does nothing by default.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.channels.Closed;

public abstract class ChannelSendNode extends LockFreeLinkedListNode {

    @Nullable
    public abstract Symbol tryResumeSend(@Nullable LockFreeLinkedListNode.PrepareOp otherOp);

    public abstract void completeResumeSend();

    @Nullable
    public abstract Object getPollResult();

    public void undeliveredElement() {}

    public abstract void resumeSendClosed(@NotNull Closed<?> closed);
}
