package unnamed;

import java.util.concurrent.Future;

final class FutureCancellationKt {
    // Cancels the future once the operation is cancelled
    public static final void cancelFutureOnCancellation(@NonNullRef CancellableOperation<?> continuation, @NonNullRef Future<?> future) {
        continuation.invokeOnCancellation(new FutureCancelHandler(future));
    }

    // Cancels the future once the job completes
    @NonNullRef
    @InternalApi
    public static final CompletionHandle cancelFutureOnCompletion(@NonNullRef CoroutineJob job, @NonNullRef Future<?> future) {
        // Returns the handle from invokeOnCompletion unchanged.
        return job.invokeOnCompletion(new FutureCompletionHandler(future));
    }
}
