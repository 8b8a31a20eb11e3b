package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;

/**
 * An empty cache implementation that accepts no size multiplier and puts and always has a cache
 * size of 0.
 */
public class NoOpMemoryCache implements MemoryCache {

  private MemoryCache.ResourceRemovedListener listener;

  @Override
  public void setSizeMultiplier(float multiplier) {
    // Do nothing.
  }

  @Override
  public long getMaxSize() {
    return 0;
  }

  @Override
  public long getCurrentSize() {
    return 0;
  }

  @Nullable
  @Override
  public Resource<?> put(@NonNull Key key, @Nullable Resource<?> resource) {
    // Nothing is kept, so a non-null resource is reported as removed at once; the listener must be
    // set before such a put.
    if (resource != null) {
      listener.onResourceRemoved(resource);
    }
    // Null here means no earlier entry was replaced, which always holds since nothing is stored.
    return null;
  }

  @Nullable
  @Override
  public Resource<?> remove(@NonNull Key key) {
    return null;
  }

  @Override
  public void clearMemory() {
    // Do nothing.
  }

  @Override
  public void trimMemory(final int level) {
    // Do nothing.
  }

  @Override
  public void setResourceRemovedListener(@NonNull ResourceRemovedListener listener) {
    this.listener = listener;
  }
}
