/*
 * Wraps TextUtils.htmlEncode with Kotlin null checks, throwing if the argument or the encoded
 * result is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlUtilsKt {
   @NotNull
   public static final String htmlEncode(@NotNull String text) {
      Intrinsics.checkParameterIsNotNull(text, "$receiver");
      String encoded = TextUtils.htmlEncode(text);
      Intrinsics.checkExpressionValueIsNotNull(encoded, "TextUtils.htmlEncode(this)");
      return encoded;
   }
}
