/*
 * Static factories for object pools. finitePool and simplePool create a BasePool from a factory,
 * with or without a maximum size. synchronizedPool wraps an existing pool, optionally with an
 * explicit mutex object.
 */
package unnamed;

public class Pools {
	
	private Pools() {
	}
	
	public static <T extends Poolable<T>> ObjectPool<T> finitePool(PoolableFactory<T> factory, int maxSize) {
		return new BasePool<T>(factory, maxSize);
	}
	
	public static <T extends Poolable<T>> ObjectPool<T> simplePool(PoolableFactory<T> factory) {
		return new BasePool<T>(factory);
	}
	
	public static <T extends Poolable<T>> ObjectPool<T> synchronizedPool(ObjectPool<T> obj) {
		return new SynchronizedPool<T>(obj);
	}
	
	public static <T extends Poolable<T>> ObjectPool<T> synchronizedPool(ObjectPool<T> obj, Object mutex) {
		return new SynchronizedPool<T>(obj, mutex);
	}

}
