/*
 * Holds a private contract-builder entry point whose body only checks its argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.contracts.ContractBuilder;

import kotlin.SinceKotlin;

public final class ContractBuilderKt {
   @MethodMarker
   @BinaryRetainedMarker
   @ExperimentalFeature
   @SinceKotlin(
      version = "1.3"
   )
   private static final void contract(UnaryFunction<? super ContractBuilder, UnitValue> builder) {
      // Only rejects a null builder; the builder function is never called here.
      Intrinsics.checkNotNullParameter(builder, "builder");
   }
}
