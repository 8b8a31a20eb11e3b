package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;

/**
 * Transforms a resource given two int arguments, and also acts as a cache key.
 */
public interface ImageTransformation<T> extends CacheKey {
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int i, int i2);
}
