/*
 * A single shared collector that ignores every emitted value and returns UnitValue.INSTANCE at
 * once, without using the continuation.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;

public final class NoOpFlowCollector implements FlowCollector<Object> {

    @NotNull
    public static final NoOpFlowCollector INSTANCE = new NoOpFlowCollector();

    private NoOpFlowCollector() {}

    @Nullable
    @Override
    public Object emit(@Nullable Object value, @NotNull Continuation<? super UnitValue> continuation) {
        return UnitValue.INSTANCE;
    }
}
