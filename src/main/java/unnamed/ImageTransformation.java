/*
 * Declares a Glide Key that maps one resource to another of the same type, given a Context and two
 * int arguments, and returns a non-null resource.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Key;

public interface ImageTransformation<T> extends Key {
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int i, int i2);
}
