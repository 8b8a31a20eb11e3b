/*
 * Lets a flow emit straight into a coroutine send channel: each emitted value goes to the
 * channel's suspending send, so a full channel suspends the emitter.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.channels.SendChannel;

@InternalCoroutinesApi
public final class ChannelCollector<T> implements kotlinx.coroutines.flow.FlowCollector<T> {
    @NotNull
    private final SendChannel<T> channel;

    public ChannelCollector(@NotNull SendChannel<? super T> channel) {
        this.channel = (SendChannel<T>)channel;
    }

    @Override
    @Nullable
    public Object emit(T value, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = this.channel.send(value, continuation);
        // The suspension marker is passed up so the caller suspends; otherwise send has finished
        // and UnitValue.INSTANCE is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : UnitValue.INSTANCE;
    }
}
