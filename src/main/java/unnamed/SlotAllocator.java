/*
 * Abstract per-owner slot bookkeeping: allocateLocked reports a boolean and freeLocked returns an
 * array of Unit continuations.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SlotAllocator<F> {
    public abstract boolean allocateLocked(F owner);

    @NotNull
    public abstract Continuation<Unit>[] freeLocked(F owner);
}
