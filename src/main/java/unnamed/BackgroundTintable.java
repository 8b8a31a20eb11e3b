/*
 * Declares a getter and setter pair for a background tint color-state list and another pair for a
 * PorterDuff tint mode, all nullable.
 */
package unnamed;
import androidx.annotation.Nullable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface BackgroundTintable {
   void setSupportBackgroundTintList(@Nullable ColorStateList tint);

   @Nullable
   ColorStateList getSupportBackgroundTintList();

   void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode);

   @Nullable
   PorterDuff.Mode getSupportBackgroundTintMode();
}
