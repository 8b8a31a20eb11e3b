/*
 * Gives DiskCacheFactory a size limit and a provider that, on each call, resolves a cache folder
 * inside the app's external cache directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;

@Deprecated
public final class ImageManagerDiskCache extends DiskCacheFactory {
    public ImageManagerDiskCache(Context context) {
        // The default limit is 262144000 bytes (250 × 1024 × 1024), stored in a fixed subfolder
        // name.
        this(context, "image_manager_disk_cache", 262144000);
    }

    public ImageManagerDiskCache(Context context, int diskCacheSizeBytes) {
        this(context, "image_manager_disk_cache", diskCacheSizeBytes);
    }

    public ImageManagerDiskCache(final Context context, final String diskCacheName, int diskCacheSizeBytes) {
        super(new DiskCacheFactory.CacheDirectoryProvider() {
            @Override
            public File getCacheDirectory() {
                File cacheDirectory = context.getExternalCacheDir();
                // Returns null when the external cache directory is unavailable.
                if (cacheDirectory == null) {
                    return null;
                }
                // With a null name, the external cache directory itself is used.
                if (diskCacheName != null) {
                    return new File(cacheDirectory, diskCacheName);
                }
                return cacheDirectory;
            }
        }, diskCacheSizeBytes);
    }
}
