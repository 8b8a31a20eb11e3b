package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import kotlin.contracts.ContractBuilder;

public final class ContractBuilderKt {
   @MethodMarker
   @BinaryRetainedMarker
   @ExperimentalFeature
   @SinceKotlin(
      version = "1.3"
   )
   private static final void contract(UnaryFunction<? super ContractBuilder, UnitValue> builder) {
      // Only checks that builder is non-null; builder is never invoked.
      Intrinsics.checkNotNullParameter(builder, "builder");
   }
}
