/*
 * Runs a scoped coroutine on the given context and continuation, and does not take over
 * cancellation causes that its children report.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.CoroutineContext;

final class CancellableChildContinuation<T> extends kotlinx.coroutines.internal.ScopeCoroutine<T> {
   public CancellableChildContinuation(@NotNull CoroutineContext context, @NotNull kotlin.coroutines.Continuation<? super T> continuation) {
      super(context, continuation);
   }

   @Override
   public boolean childCancelled(@NotNull Throwable cause) {
      return false;
   }
}
