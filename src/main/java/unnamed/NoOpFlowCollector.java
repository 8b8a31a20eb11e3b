package unnamed;

/**
 * Discards every value and returns UnitValue at once, without suspending.
 */
public final class NoOpFlowCollector implements FlowCollector<Object> {

    @NotNull
    public static final NoOpFlowCollector INSTANCE = new NoOpFlowCollector();

    private NoOpFlowCollector() {}

    @CanBeNull
    @Override
    public Object emit(@CanBeNull Object value, @NotNull Continuation<? super UnitValue> continuation) {
        return UnitValue.INSTANCE;
    }
}
