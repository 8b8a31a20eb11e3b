/*
 * A job with an optional parent, whose children's failures are ignored and not passed on to it.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlinx.coroutines.ParentJob;
import kotlinx.coroutines.JobImpl;

final class NonCancellableChild extends JobImpl {
    public NonCancellableChild(@Nullable ParentJob parent) {
        // A null parent leaves the job with no parent.
        super(parent);
    }

    // A failing child never cancels this job.
    @Override
    public boolean childCancelled(@NotNull Throwable cause) {
        return false;
    }
}
