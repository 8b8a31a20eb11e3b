/*
 * Caches values in two tiers: puts go into a ConcurrentHashMap, and once it holds maxSize entries
 * its contents are copied into a WeakHashMap and it is emptied before the new entry is added. get
 * reads the first tier, falls back to the second, and copies a hit from the second back into the
 * first.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 线程安全的定长缓存
 */
public final class ConcurrentWeakCache<K, V> {

    private final int maxSize;

    // 具有较高性能的缓存
    private final Map<K, V> hotCache;

    // 性能较低但具有弱一致性的缓存
    private final Map<K, V> weakCache;

    public ConcurrentWeakCache(int maxSize) {
        this.maxSize = maxSize;
        this.hotCache = new ConcurrentHashMap<>(maxSize);
        this.weakCache = new WeakHashMap<>(maxSize);
    }

    public V get(K k) {
        V v = hotCache.get(k);

        if (v == null) {
            // miss hotCache，try getting weak cache
            synchronized (weakCache) {
                v = weakCache.get(k);
            }

            if (v != null) {
                // 取到值后立即存入 hot cache
                this.hotCache.put(k, v);
            }
        }

        return v;
    }

    public void put(K k, V v) {
        if (hotCache.size() >= this.maxSize) {
            // 刷新 weakCache，并清空 hotCache
            synchronized (weakCache) {
                weakCache.putAll(hotCache);
            }

            hotCache.clear();
        }

        // 数据计入 hotCache
        hotCache.put(k, v);
    }

}
