package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Both setters accept null and both getters may return null, as annotated.
 */
public interface BackgroundTintable {
   void setSupportBackgroundTintList(@Nullable2 ColorStateList tint);

   @Nullable2
   ColorStateList getSupportBackgroundTintList();

   void setSupportBackgroundTintMode(@Nullable2 PorterDuff.Mode tintMode);

   @Nullable2
   PorterDuff.Mode getSupportBackgroundTintMode();
}
