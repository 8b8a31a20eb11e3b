/*
 * Abstract registrar whose registerComponents leaves the Glide registry unchanged; subclasses may
 * override it to add components.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class GlideAppModule implements GlideComponentRegistrar {
  @Override
  public void registerComponents(
      @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    // allow use empty body here
  }
}
