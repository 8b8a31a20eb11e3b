package unnamed;

import anet.channel.util.ALog;

import anetwork.channel.cache.Cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The global registry for HTTP caches
 */
public class CacheRegistry {

    /**
     * Kept sorted by ascending priority after every add. All writes happen under writeLock.
     */
    private static List<CacheEntry> cacheEntries = new ArrayList<>();

    private static final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();

    private static final ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();

    private static final ReentrantReadWriteLock.WriteLock writeLock = rwLock.writeLock();

    /**
     * Add a HTTP cache
     *
     * @param cache the cache to add
     * @param prediction determine whether use this cache for the HTTP request or not
     * @param priority priority, the smaller has higher priority
     */
    public static void addCache(Cache cache, CacheHandler prediction, int priority) {
        if (cache == null) throw new IllegalArgumentException("cache is null");

        if (prediction == null) throw new IllegalArgumentException("prediction is null");

        try {
            writeLock.lock();
            // Duplicates are not checked, so the same cache may be registered twice.
            // Collections.sort is stable, so entries with equal priority keep insertion order.
            cacheEntries.add(new CacheEntry(cache, prediction, priority));
            Collections.sort(cacheEntries);
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Remove a HTTP cache
     *
     * @param cache the cache to remove
     */
    public static void removeCache(Cache cache) {
        try {
            writeLock.lock();
            for (ListIterator<CacheEntry> iT = cacheEntries.listIterator(); iT.hasNext(); ) {
                CacheEntry entry = iT.next();
                // Matches by identity, not equals, and removes only the first matching entry. An
                // unknown or null cache leaves the list unchanged. The early return still runs the
                // finally block.
                if (entry.cache == cache) {
                    iT.remove();
                    return;
                }
            }
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Clear all the HTTP caches
     */
    public static void clearAllCache() {
        ALog.w("anet.CacheManager", "clearAllCache", null);
        try {
            readLock.lock();
            for (CacheEntry entry : cacheEntries) {
                // A cache that throws does not stop the remaining caches from being cleared.
                try {
                    entry.cache.clear();
                } catch (Exception e) {
                    // ignore
                }
            }
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Get the HTTP cache for the HTTP request
     *
     * @param url the request URL
     * @param requestProperties the request properties
     * @return the first cache whose prediction accepts the request, or null if none is found
     */
    public static Cache getCache(String url, Map<String, String> requestProperties) {
        try {
            readLock.lock();
            // Entries are visited in priority order, so the smallest priority whose handler
            // accepts the request wins.
            for (CacheEntry cacheEntry : cacheEntries) {
                if (cacheEntry.prediction.handleCache(url, requestProperties)) {
                    return cacheEntry.cache;
                }
            }
            return null;
        } finally {
            readLock.unlock();
        }
    }


    private static class CacheEntry implements Comparable {
        final Cache cache;
        final CacheHandler prediction;
        final int priority;

        CacheEntry(Cache cache, CacheHandler prediction, int priority) {
            this.cache = cache;
            this.prediction = prediction;
            this.priority = priority;
        }

        /**
         * Negative when this entry has the smaller priority. For example, 1 against 5 gives -4, so
         * 1 sorts first.
         */
        public int comparePriority(CacheEntry another) {
            return this.priority - another.priority;
        }

        @Override
        public int compareTo(Object o) {
            return this.comparePriority((CacheEntry) o);
        }
    }
}
