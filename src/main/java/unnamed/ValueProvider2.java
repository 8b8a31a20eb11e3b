package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Provides a read-only {@link #getValue()} method.
 *
 * @param <T> value type
 */
public interface ValueProvider2<T> extends FlowCollector<T> {
    /**
     * Returns the value without changing it; no setter is declared here.
     */
    T getValue();
}
