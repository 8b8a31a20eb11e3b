package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlinx.coroutines.ExperimentalCoroutinesApi;

public interface MutableEventFlow<T> extends ReplayFlow<T>, FlowCollector<T> {
   @Override
   @Nullable
   Object emit(T value, @NotNull CoroutineContinuation<? super UnitValue> continuation);

   /**
    * Takes no continuation, so unlike emit it cannot suspend. The result reports whether emitting
    * succeeded.
    */
   boolean tryEmit(T value);

   @NotNull
   StateValueFlow<Integer> getSubscriptionCount();

   @ExperimentalCoroutinesApi
   void resetReplayCache();
}
