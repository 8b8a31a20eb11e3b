/*
 * Writable flow contract: a suspending emit given a Continuation, a non-suspending tryEmit
 * returning a boolean, a subscriber count exposed as StateFlow, and replay-cache reset.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.flow.StateFlow;

public interface MutableEventFlow<T> extends ReplayFlow<T>, kotlinx.coroutines.flow.FlowCollector<T> {
   @Override
   @Nullable
   Object emit(T value, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

   boolean tryEmit(T value);

   @NotNull
   StateFlow<Integer> getSubscriptionCount();

   @ExperimentalCoroutinesApi
   void resetReplayCache();
}
