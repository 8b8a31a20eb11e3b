package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

/**
 * Receives the loaded {@link Resource}.
 */
public interface ResourceCallback {

  /**
   * Called when a resource has been loaded.
   */
  void onResourceReady(Resource<?> resource, DataSource dataSource, boolean isLoadedFromAlternateCacheKey);

  /**
   * Called when an exception occurs during load.
   */
  void onLoadFailed(GlideException e);

  /**
   * Returns the lock associated with this callback.
   */
  Object getLock();
}
