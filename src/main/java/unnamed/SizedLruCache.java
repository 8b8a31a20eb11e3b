/*
 * Caches results by model plus width and height in a size-bounded Glide LruCache. Keys come from a
 * shared pool of reusable Key2 objects. get borrows a key and returns it to the pool right away.
 * put hands its key to the cache, which returns it to the pool when the entry is evicted.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Queue;
import androidx.annotation.VisibleForTesting;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

public class SizedLruCache<A, B> {
    /**
     * Default maximum size passed to the LruCache.
     */
    private static final int DEFAULT_SIZE = 250;
    private final LruCache<Key2<A>, B> cache;

    public SizedLruCache() {
        this(DEFAULT_SIZE);
    }

    public SizedLruCache(final long size) {
        cache = new LruCache<Key2<A>, B>(size) {
            @Override
            protected void onItemEvicted(@NonNull Key2<A> key, @Nullable B item) {
                // Returns evicted keys to the pool for reuse by obtain.
                key.release();
            }
        };
    }

    public void clear() {
        cache.clearMemory();
    }

    @Nullable
    public B get(A model, int width, int height) {
        Key2<A> key = Key2.obtain(model, width, height);
        B result = cache.get(key);
        // The lookup key only probes the map, so it goes back to the pool at once; only put leaves
        // a key in the cache.
        key.release();
        return result;
    }

    public void put(A model, int width, int height, B result) {
        Key2<A> key = Key2.obtain(model, width, height);
        cache.put(key, result);
    }

    @VisibleForTesting
    static final class Key2<A> {
        /**
         * Shared across all caches. Every access synchronizes on the queue itself.
         */
        private static final Queue<Key2<?>> POOL = Util.createQueue(0);
        private int width;
        private int height;
        private A model;

        private Key2() {
        }

        static <A> Key2<A> obtain(A model, int width, int height) {
            Key2<A> key;
            synchronized (POOL) {
                // Reuses a pooled key when one is available, otherwise allocates a new one. init
                // then overwrites all three fields.
                key = (Key2<A>) POOL.poll();
            }
            if (key == null) {
                key = new Key2<A>();
            }
            key.init(model, width, height);
            return key;
        }

        private void init(A model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Key2) {
                Key2<?> other = (Key2<?>) o;
                // Equality needs the same width and height and an equal model, and model must be
                // non-null.
                return width == other.width && height == other.height && model.equals(other.model);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes height, width and the model hash with factor 31. For height 2 and width 3: (2
            // * 31 + 3) * 31 = 2015, plus the model's hash.
            int result = height;
            result = 31 * result + width;
            result = 31 * result + model.hashCode();
            return result;
        }

        public void release() {
            synchronized (POOL) {
                POOL.offer(this);
            }
        }
    }
}
