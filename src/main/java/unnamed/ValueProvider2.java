package unnamed;

/**
 * Provides a read-only {@link #getValue()} method.
 *
 * @param <T> value type
 */
public interface ValueProvider2<T> extends FlowCollector2<T> {
    /**
     * Returns the value without changing it; no setter is declared here.
     */
    T getValue();
}
