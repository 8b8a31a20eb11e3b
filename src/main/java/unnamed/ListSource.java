package unnamed;

public interface ListSource
{
    /**
     * May return null, so callers must check before using the head.
     */
    @MaybeNull ListHead getList();

    boolean isActive();
}
