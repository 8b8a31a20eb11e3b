package unnamed;

/**
 * Gives access to a value and reports whether it is initialized yet.
 */
public interface Lazy<T> {
    boolean isInitialized();
    T getValue();
}
