/*
 * A Glide DiskCache.Factory that creates a DiskLruCacheWrapper in a directory from a
 * CacheDirectoryProvider. Two constructors turn path strings into providers. The directory is
 * found only when build runs, not at construction time. build returns null when the provider gives
 * no directory or the directory cannot be created.
 */
package unnamed;

import java.io.File;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

/**
 * Builds a disk cache in the directory supplied by a {@link CacheDirectoryProvider}.
 */
public class DiskCacheFactory implements DiskCache.Factory {
  private final CacheDirectoryProvider cacheDirectoryProvider;
  private final long maxSize;

  /**
   * Supplies the directory in which the disk cache is created.
   */
  public interface CacheDirectoryProvider {
    File getCacheDirectory();
  }

  public DiskCacheFactory(final String cacheDirectoryParentPath, final String cacheDirectoryName,
      long diskCacheSize) {
    this(new CacheDirectoryProvider() {
      @Override
      public File getCacheDirectory() {
        // A new File is built on each call from the two strings saved at construction.
        return new File(cacheDirectoryParentPath, cacheDirectoryName);
      }
    }, diskCacheSize);
  }

  public DiskCacheFactory(final String cacheDirectoryPath, long diskCacheSize) {
    this(new CacheDirectoryProvider() {
      @Override
      public File getCacheDirectory() {
        return new File(cacheDirectoryPath);
      }
    }, diskCacheSize);
  }

  /**
   * diskCacheSize goes to DiskLruCacheWrapper unchanged as its maximum size.
   */
  public DiskCacheFactory(CacheDirectoryProvider cacheDirectoryProvider, long diskCacheSize) {
    this.maxSize = diskCacheSize;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public DiskCache build() {
    // A null directory from the provider makes build return null, with no cache.
    File cacheDir = cacheDirectoryProvider.getCacheDirectory();
    if (cacheDir == null) {
      return null;
    }
    // An existing directory skips mkdirs. mkdirs returns false when the path exists as a plain
    // file or creation fails, and both cases return null.
    if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
      return null;
    }
    return DiskLruCacheWrapper.create(cacheDir, maxSize);
  }
}
