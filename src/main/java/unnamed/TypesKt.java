/*
 * Declares typeOf, whose body always throws UnsupportedOperationException. Its message states that
 * calls are implemented as an intrinsic.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.WasExperimental;

public final class TypesKt {
   @SinceKotlin(version = "1.6")
   @WasExperimental(markerClass = kotlin.ExperimentalStdlibApi.class)
   public static final <T> KType typeOf() {
      throw new UnsupportedOperationException("This function is implemented as an intrinsic on all supported platforms.");
   }
}
