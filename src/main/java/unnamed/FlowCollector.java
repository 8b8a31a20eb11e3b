/*
 * Collects values: emit takes each one with a Continuation, as a Kotlin suspend function does.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;

public interface FlowCollector<T> {
    @Nullable
    Object emit(T value, @NotNull Continuation<? super UnitValue> continuation);
}
