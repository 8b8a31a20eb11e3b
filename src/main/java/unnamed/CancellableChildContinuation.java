package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.CoroutineContext;

final class CancellableChildContinuation<T> extends CancellableContinuationImpl<T> {
   public CancellableChildContinuation(@NotNull CoroutineContext context, @NotNull CoroutineContinuation<? super T> continuation) {
      super(context, continuation);
   }

   /**
    * Always returns false, so this continuation never handles a child's cancellation.
    */
   @Override
   public boolean childCancelled(@NotNull Throwable cause) {
      return false;
   }
}
