/*
 * Wraps a Context in the theme overlay given by the materialThemeOverlay attribute, read from a
 * view's attributes or its default style. When wrapping happens, a theme set through the android
 * or app theme attribute is then applied on top of that overlay. wrap is the entry point, and both
 * private helpers read their attributes and recycle their TypedArray before returning.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;
import androidx.annotation.AttrRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

public class MaterialThemeOverlayHelper {
   // 16842752 is android.R.attr.theme
   private static final int[] androidThemeAttrs = new int[]{16842752, R.attr.theme};
   private static final int[] materialThemeOverlayAttrs = new int[]{R.attr.materialThemeOverlay};

   private MaterialThemeOverlayHelper() {
   }

   @StyleRes
   private static int obtainAndroidThemeOverlayId(@NonNull Context context, AttributeSet attrs) {
      TypedArray array = context.obtainStyledAttributes(attrs, androidThemeAttrs);
      int androidThemeId = array.getResourceId(0, 0);
      int themeId = array.getResourceId(1, 0);
      array.recycle();
      // The android namespace theme wins over the app theme when both are set; a result of 0 means
      // neither was found.
      if (androidThemeId != 0) {
         themeId = androidThemeId;
      }

      return themeId;
   }

   @StyleRes
   private static int obtainMaterialThemeOverlayId(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
      TypedArray array = context.obtainStyledAttributes(attrs, materialThemeOverlayAttrs, defStyleAttr, defStyleRes);
      int overlayId = array.getResourceId(0, 0);
      array.recycle();
      return overlayId;
   }

   @NonNull
   public static Context wrap(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
      int materialThemeOverlayId = obtainMaterialThemeOverlayId(context, attrs, defStyleAttr, defStyleRes);
      boolean alreadyApplied;
      // If the context already wraps this exact overlay, wrapping is skipped so the same theme is
      // not stacked twice.
      if (context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).getThemeResId() == materialThemeOverlayId) {
         alreadyApplied = true;
      } else {
         alreadyApplied = false;
      }

      Context result = context;
      // An overlay ID of 0 means no overlay attribute was found, so the original context is
      // returned unchanged.
      if (materialThemeOverlayId != 0) {
         result = context;
         if (!alreadyApplied) {
            result = new ContextThemeWrapper(context, materialThemeOverlayId);
            // The theme attribute is read from the original context and applied with force true,
            // so its values override those of the overlay.
            int androidThemeOverlayId = obtainAndroidThemeOverlayId(context, attrs);
            if (androidThemeOverlayId != 0) {
               result.getTheme().applyStyle(androidThemeOverlayId, true);
            }
         }
      }

      return result;
   }
}
