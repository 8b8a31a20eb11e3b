/*
 * An acquire and release pair for objects that are Poolable of their own type.
 */
package unnamed;

public interface ObjectPool<T extends Poolable<T>> {
    T acquire();

    void release(T poolable);
}
