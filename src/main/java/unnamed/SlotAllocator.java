package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * Both operations are keyed by the same owner value of type F.
 */
public abstract class SlotAllocator<F> {
    public abstract boolean allocateLocked(F owner);

    @NotNull
    public abstract fy<cs4>[] freeLocked(F owner);
}
