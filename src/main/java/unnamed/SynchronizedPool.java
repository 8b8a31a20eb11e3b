package unnamed;

/** Synchronized pool implementation by a wrapped pool. */
class SynchronizedPool<T extends Poolable<T>> implements ObjectPool<T> {
    private final ObjectPool<T> pool;
    private final Object lock;

    public SynchronizedPool(ObjectPool<T> pool) {
        this.pool = pool;
        // Without an explicit lock the wrapper itself is the monitor, so outside code can
        // synchronize on it too.
        this.lock = this;
    }

    /**
     * Set mutex lock to ensure that pool operations are thread-safe
     *
     * @param pool instance of the object pool
     * @param lock mutex lock
     */
    public SynchronizedPool(ObjectPool<T> pool, Object lock) {
        this.pool = pool;
        this.lock = lock;
    }

    @Override
    public T acquire() {
        // Acquire and release hold the same lock, so the wrapped pool is used by one thread at a
        // time.
        synchronized (lock) {
            return pool.acquire();
        }
    }

    @Override
    public void release(T instance) {
        synchronized (lock) {
            pool.release(instance);
        }
    }
}
