/*
 * Builds a Kotlin HexFormat by giving a fresh builder to a caller-supplied action and then calling
 * build. A null action fails the Kotlin null check before any builder is made.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.HexFormat;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class HexFormatKt {
   
   @SinceKotlin( version = "1.9" )
   @InlineOnly
   @kotlin.ExperimentalStdlibApi
   private static final HexFormat HexFormat(UnaryFunction<? super HexFormat.Builder, UnitValue> builderAction) {
      Intrinsics.checkNotNullParameter(builderAction, "builderAction");
      HexFormat.Builder builder = new HexFormat.Builder();
      builderAction.invoke(builder);
      return builder.build();
   }
}
