/*
 * Abstract cancellation callback that is also a lock-free list node and gets a nullable cause.
 */
package unnamed;
import androidx.annotation.Nullable;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public abstract class OnCancelHandler extends LockFreeLinkedListNode implements UnaryFunction {

    public abstract void invoke(@Nullable Throwable cause);

}
