/*
 * Holds a three-argument function taking a DeepRecursiveScope, a value of type T and a
 * continuation, and returning Object. The constructor rejects a null block and stores it under an
 * exact type; the getter returns it unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.DeepRecursiveScope;

/**
 * Holds a suspendable block that runs in a scope with a value of type T and yields R.
 */
@SinceKotlin(
   version = "1.7"
)
@WasExperimental(
   markerClass = kotlin.ExperimentalStdlibApi.class
)
public final class SuspendBlock<T, R> {
   @NotNull
   private final Function3<DeepRecursiveScope<T,R>, T, Continuation<? super R>, Object> block;

   public SuspendBlock(@NotNull Function3<? super DeepRecursiveScope<T,R>, ? super T, ? super Continuation<? super R>, ? extends Object> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      // Casting through raw Function3 strips the wildcard bounds so the parameter fits the exact
      // field type; the cast is unchecked and does nothing at runtime.
      this.block = (Function3<DeepRecursiveScope<T,R>, T, Continuation<? super R>, Object>) (Function3) block;
   }

   @NotNull
   public final Function3<DeepRecursiveScope<T,R>, T, Continuation<? super R>, Object> getBlock$kotlin_stdlib() {
      return this.block;
   }
}
