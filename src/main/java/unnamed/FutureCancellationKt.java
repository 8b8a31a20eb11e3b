package unnamed;
import androidx.annotation.NonNull;

import java.util.concurrent.Future;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

final class FutureCancellationKt {
    // Cancels the future once the operation is cancelled
    public static final void cancelFutureOnCancellation(@NonNull kotlinx.coroutines.CancellableContinuation<?> continuation, @NonNull Future<?> future) {
        continuation.invokeOnCancellation(new FutureCanceller(future));
    }

    // Cancels the future once the job completes
    @NonNull
    @InternalCoroutinesApi
    public static final DisposableHandle cancelFutureOnCompletion(@NonNull Job job, @NonNull Future<?> future) {
        // Returns the handle from invokeOnCompletion unchanged.
        return job.invokeOnCompletion(new FutureCanceller(future));
    }
}
