package unnamed;

/**
 * A generic interface for defining a listener.
 *
 * @param <T> Type of the value that the caller can accept.
 */
public interface ValueAcceptor<T> {
    /**
     * Listener function.
     *
     * @param value Value to accept.
     */
    void accept(T value);
}
