/*
 * Coroutine created inactive, whose body's continuation is built at construction without being
 * dispatched; onStart later launches it through startCoroutineCancellable, with this coroutine as
 * both receiver and completion.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

final class LazyCoroutine extends ErrorHandlingCoroutine {
   @NotNull
   private final kotlin.coroutines.Continuation continuation;

   public LazyCoroutine(@NotNull CoroutineContext parent, @NotNull Function2 block) {
      super(parent, false);
      this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
   }

   @Override
   protected void onStart() {
      kotlinx.coroutines.intrinsics.CancellableKt.startCoroutineCancellable(this.continuation, this);
   }
}
