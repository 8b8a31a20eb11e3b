/*
 * Gives a Locale's text layout direction by handing it to TextUtils after a null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.RequiresApi;

public final class LocaleKt {

   /**
    * Returns the layout direction for this locale.
    *
    * @return [View.LAYOUT_DIRECTION_RTL] or [View.LAYOUT_DIRECTION_LTR]
    */
   @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
   public static final int getLayoutDirection(@NotNull Locale locale) {
      // A null locale throws here, reported under the parameter name "$receiver", before TextUtils
      // is reached.
      Intrinsics.checkParameterIsNotNull(locale, "$receiver");
      return TextUtils.getLayoutDirectionFromLocale(locale);
   }
}
