package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Disk-cache factory whose cache lives in a named folder under the app's cache directory. The
 * directory is resolved lazily through a provider.
 */
public final class ImageManagerDiskCache2 extends DiskCacheFactory {
    public ImageManagerDiskCache2(final Context context) {
        // Default limit is 256 * 1024 * 1000 = 262,144,000 bytes.
        this(context, "image_manager_disk_cache", 256 * 1024 * 1000);
    }

    public ImageManagerDiskCache2(final Context context, final long maxSize) {
        this(context, "image_manager_disk_cache", maxSize);
    }

    public ImageManagerDiskCache2(final Context context, final String cacheName, long maxSize) {
        super(new DiskCacheFactory.CacheDirectoryProvider() {
            @Override
            public File getCacheDirectory() {
                File cacheDirectory = context.getCacheDir();
                // If the app has no cache directory, no location is returned.
                if (cacheDirectory == null) {
                    return null;
                }
                // A null name uses the cache root itself.
                if (cacheName != null) {
                    return new File(cacheDirectory, cacheName);
                }
                return cacheDirectory;
            }
        }, maxSize);
    }
}
