package unnamed;

/**
 * The drawing cache element that ObjectPoolFactory's pool hands out.
 */
public class PooledObject implements Poolable<PooledObject> {
}
