package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.LockFreeLinkedListHead;

/**
 * Head of a linked list.
 */
public final class ListHead extends LockFreeLinkedListHead implements ListSource {
    @Override
    @NotNull
    public ListHead getList() {
        return this;
    }

    /**
     * Returns the debug string representation of the internal state of this list.
     * @param name is a string representation of this list's name
     */
    @NotNull
    public final String getString(@NotNull String name) {
        StringBuilder out = new StringBuilder();
        out.append("List{").append(name).append("}[");
        boolean first = true;

        // Walk the nodes until we are back at the head
        Object next = getNext();
        while (true) {
            LockFreeLinkedListNode cur = (LockFreeLinkedListNode) next;
            // The list is circular, so reaching the head again ends the walk; an empty list prints
            // "List{name}[]".
            if (Intrinsics.areEqual(cur, this)) break;

            // Nodes of other types are left out of the output but are still followed to reach the
            // next node.
            if (cur instanceof LockFreeLinkedListNode) {
                LockFreeLinkedListNode node = cur;
                // The flag puts a separator before every printed entry except the first.
                if (first){
                    first = false;
                }else {
                    out.append(", ");
                }
                out.append(node);
            }
            next = cur.getNextNode();
        }
        return out.append("]").toString();
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        return super.toString();
    }
}
