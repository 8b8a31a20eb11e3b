/*
 * Static helpers that read and write a compound button's tint list, tint mode and button drawable.
 * Each one forwards straight to the matching CompoundButton method, with no version checks and no
 * caching. No method reads or writes the static fields.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import java.lang.reflect.Field;

public final class CompoundButtonTint {
   private static final String TAG = "CompoundButtonCompat";
   private static Field sButtonDrawableField;
   private static boolean sButtonDrawableFieldFetched;

   /**
    * The private constructor keeps the class static-only, so no instances can be made.
    */
   private CompoundButtonTint() {
   }

   public static void setButtonTintList(@NonNull CompoundButton button, @Nullable ColorStateList tint) {
      button.setButtonTintList(tint);
   }

   @Nullable
   public static ColorStateList getButtonTintList(@NonNull CompoundButton button) {
      return button.getButtonTintList();
   }

   public static void setButtonTintMode(@NonNull CompoundButton button, @Nullable PorterDuff.Mode tintMode) {
      button.setButtonTintMode(tintMode);
   }

   @Nullable
   public static PorterDuff.Mode getButtonTintMode(@NonNull CompoundButton button) {
      return button.getButtonTintMode();
   }

   @Nullable
   public static Drawable getButtonDrawable(@NonNull CompoundButton button) {
      // The drawable comes straight from the button and is not copied or wrapped.
      return button.getButtonDrawable();
   }
}
