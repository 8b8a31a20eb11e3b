package unnamed;

import java.util.ArrayDeque;

/**
 * Pool that keeps given-back elements for reuse, up to maxSize of them (no limit by default), and
 * makes a new element through its factory when none is kept.
 */
class BasePool<T extends Poolable<T>> implements ObjectPool<T> {
    private final PoolableFactory<T> factory;
    private final int maxSize;
    private final ArrayDeque<T> kept = new ArrayDeque<>();

    BasePool(PoolableFactory<T> factory) {
        this(factory, Integer.MAX_VALUE);
    }

    BasePool(PoolableFactory<T> factory, int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The pool limit must be > 0");
        }
        this.factory = factory;
        this.maxSize = maxSize;
    }

    @Override
    public T acquire() {
        T element = kept.isEmpty() ? factory.newInstance() : kept.pop();
        if (element != null) {
            factory.onAcquired(element);
        }
        return element;
    }

    @Override
    public void release(T element) {
        if (kept.size() < maxSize && !kept.contains(element)) {
            kept.push(element);
        }
        factory.onReleased(element);
    }
}
