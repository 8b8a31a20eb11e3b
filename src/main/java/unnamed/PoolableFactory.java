package unnamed;

/**
 * Makes the elements of a pool and hears when one is handed out or given back.
 */
public interface PoolableFactory<T> {
    T newInstance();

    void onAcquired(T element);

    void onReleased(T element);
}
