package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlin.coroutines.Continuation;

/**
 * The slot that is used to track the current index of a subscriber and whether it is/was allocated.
 */
public final class SharedFlowSlot extends SlotAllocator<SharedFlowImpl<?>> {
    @FieldMarker
    public long index = -1L; // -1 means the slot is free now
    @FieldMarker
    @Nullable
    public Continuation<? super UnitValue> cont;

    @Override
    public boolean allocateLocked(@NotNull SharedFlowImpl<?> owner) {
        // A non-negative index means the slot is already held, so allocation fails instead of
        // overwriting it.
        if (index >= 0) return false; // not free
        index = owner.updateNewCollectorIndexLocked$kotlinx_coroutines_core();
        return true;
    }

    @Override
    @NotNull
    public Continuation<kotlin.Unit>[] freeLocked(@NotNull SharedFlowImpl<?> owner) {
        // The old index is read before the reset so that it can be handed to the owner below.
        long oldIndex = index;
        index = -1L; // set to free
        cont = null; // cleanup continuation
        return owner.updateCollectorIndexLocked$kotlinx_coroutines_core(oldIndex);
    }
}
