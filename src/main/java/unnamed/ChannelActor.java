/*
 * Coroutine that owns a channel and acts as an actor scope. It attaches to the parent job found in
 * its context and passes uncaught failures to the context's exception handling. When the coroutine
 * is cancelled, it cancels its channel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ParentJob;
import kotlinx.coroutines.channels.ActorScope;
import kotlinx.coroutines.channels.ChannelCoroutine;

class ChannelActor<E> extends ChannelCoroutine<E> implements ActorScope<E> {
    public ChannelActor(@NotNull CoroutineContext context, @NotNull kotlinx.coroutines.channels.Channel<E> _channel, boolean active) {
        super(context, _channel, false, active);
        initParentJob(context.get(ParentJob.Key));
    }

    @Override
    protected boolean handleJobException(@NotNull Throwable exception) {
        CoroutineExceptionsKt.handleCoroutineException(getContext(), exception);
        // Returning true reports the exception as handled by this coroutine.
        return true;
    }

    @Override
    protected void onCancelling(@Nullable Throwable cause) {
        CancellationException cancellationException = null;
        if (cause != null) {
            // A cause that is not a CancellationException is wrapped in one named after this
            // class, with the original kept as its cause. A null cause cancels the channel with
            // null.
            cancellationException = cause instanceof CancellationException ? (CancellationException) cause : null;
            if (cancellationException == null) {
                cancellationException = ExceptionsKt.CancellationException(Intrinsics.stringPlus(kotlinx.coroutines.DebugStringsKt.getClassSimpleName(this), " was cancelled"), cause);
            }
        }
        getChannel().cancel(cancellationException);
    }
}
