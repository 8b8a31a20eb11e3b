/*
 * Flow that also exposes a replay cache. collect is restated in its JVM form, with a Continuation
 * as the last parameter.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface ReplayFlow<T> extends Flow<T> {
    /**
     * A snapshot of the replay cache.
     */
    @NotNull
    List<T> getReplayCache();
    
    @Override
    @Nullable
    Object collect(@NotNull kotlinx.coroutines.flow.FlowCollector<? super T> flowCollector, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> coroutineContinuation);
}
