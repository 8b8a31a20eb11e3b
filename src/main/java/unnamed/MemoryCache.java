package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Key;

/**
 * 表示处理当前内存缓存的接口。
 */
public interface MemoryCache {

    /**
     * 这在资源被排除在缓存之外时被调用。
     */
    interface ResourceRemovedListener {
        /**
         * Called after the resource is removed from the cache
         */
        void onResourceRemoved(@NonNull Resource<?> removed);
    }

    /**
     * Set the maximum available resource size as a multiple of the current max size.
     *
     * @param multiplier 缓存最大值乘数
     */
    void setSizeMultiplier(float multiplier);

    /**
     * Clears all items out of the cache
     */
    void clearMemory();

    /**
     * 删除指定的资源从内存缓存。
     *
     * @param key The key to the resource to be removed
     */
    @Nullable
    Resource<?> remove(@NonNull Key key);

    /**
     * 将给定的资源添加到这个缓存中。
     *
     * @param key    密钥
     * @param result 缓存对像
     */
    @Nullable
    Resource<?> put(@NonNull Key key, @Nullable Resource<?> result);

    /**
     * Registers the listener whose onResourceRemoved runs after a resource leaves the cache. The
     * parameter is marked non-null.
     */
    void setResourceRemovedListener(@NonNull ResourceRemovedListener listener);

    /**
     * Returns the current size of this cache.
     *
     * @return 当前内存缓存大小
     */
    long getCurrentSize();

    /**
     * @return 最大内存缓存大小
     */
    long getMaxSize();

    /**
     * @param level the memory trim level
     */
    void trimMemory(int level);
}
