/*
 * Runs a SuspendBlock to completion by handing its inner block and argument to a new CallLoop and
 * returning what runCallLoop produces. A shared sentinel Result wraps the coroutine-suspended
 * marker.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import kotlin.Result;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

public final class CallLoopKt {
   @SinceKotlin(
           version = "1.7"
   )
   @OptIn(markerClass = kotlin.ExperimentalStdlibApi.class)
   public static final <T, R> R invoke(@NotNull SuspendBlock<T, R> block, T it) {
      Intrinsics.checkNotNullParameter(block, "<this>");
      return new CallLoop<>(block.getBlock$kotlin_stdlib(), it).runCallLoop();
   }

   @NotNull
   static final Object UNDEFINED_RESULT;

   static {
      Result.Companion companion = Result.Companion;
      // Built once at class load, so every use refers to the same boxed marker object.
      UNDEFINED_RESULT = Result.constructor_impl(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED());
   }

   private static void getUNDEFINED_RESULT$annotations() {}
}
