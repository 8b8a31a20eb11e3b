/*
 * Deprecated hook through which an implementer adds components to Glide's registry for a given
 * context.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;

import com.bumptech.glide.Registry;

@Deprecated
interface GlideComponentRegistrar {

    void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide,
            @NonNull Registry registry);

}
