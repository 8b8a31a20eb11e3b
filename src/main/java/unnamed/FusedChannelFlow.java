/*
 * Wraps an upstream flow as a channel-flow operator that passes every value through unchanged, so
 * that a coroutine context, buffer capacity and overflow policy can be fused onto it. Collection
 * delegates straight to the upstream flow. create rebuilds the wrapper with new fusion settings,
 * and dropChannelOperators unwraps it again.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;
import kotlinx.coroutines.flow.Flow;

    public final class FusedChannelFlow<T> extends ChannelFlowOperator<T, T> {
        // Fills in the defaults for the arguments whose bits are set in defaultsMask.
        public FusedChannelFlow(Flow flow, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Bit 2 defaults the context to EmptyCoroutineContext, bit 4 defaults the capacity to
            // -3 and bit 8 defaults the overflow policy to SUSPEND; the flow has no default.
            // Example: mask 12 keeps the given context but defaults both capacity and overflow.
            this(flow, (defaultsMask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (defaultsMask & 4) != 0 ? -3 : capacity,
                    (defaultsMask & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
        }

        @Override
        @NotNull
        protected ChannelFlow<T> create(@NotNull CoroutineContext coroutineContext, int capacity, @NotNull BufferOverflow bufferOverflow) {
            // Wraps the same upstream flow again, so fusing keeps the source and changes only the
            // three settings.
            return new FusedChannelFlow(this.flow, coroutineContext, capacity, bufferOverflow);
        }

        @Override
        @Nullable
        protected Object flowCollect(@NotNull kotlinx.coroutines.flow.FlowCollector<? super T> flowCollector, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> coroutineContinuation) {
            Object collect = this.flow.collect(flowCollector, coroutineContinuation);
            // The suspension marker is passed through unchanged; any other result means collection
            // finished, and UnitValue.INSTANCE is returned.
            return collect == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : UnitValue.INSTANCE;
        }

        @Override
        @NotNull
        public Flow<T> dropChannelOperators() {
            return this.flow;
        }

            public FusedChannelFlow(@NotNull Flow<? extends T> flow, @NotNull CoroutineContext coroutineContext, int capacity, @NotNull BufferOverflow bufferOverflow) {
            super(flow, coroutineContext, capacity, bufferOverflow);
        }
        }
