package unnamed;
import androidx.annotation.NonNull;

import android.graphics.drawable.Drawable;

import androidx.annotation.RestrictTo;

/**
 * Host that drawables can be added to and removed from.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface DrawableCallbackHost {
  /**
   * Both add and remove require a non-null drawable, as annotated.
   */
  void add(@NonNull Drawable drawable);

  void remove(@NonNull Drawable drawable);
}
