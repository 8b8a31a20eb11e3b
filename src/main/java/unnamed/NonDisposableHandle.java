/*
 * Provides one shared handle that satisfies both DisposableHandle and ChildJob while doing
 * nothing.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ParentJob;

/**
 * A handle that is never disposed; all of its operations do nothing.
 */
@InternalCoroutinesApi
public final class NonDisposableHandle implements DisposableHandle, ChildJob {

    @NotNull
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    /**
     * The private constructor leaves INSTANCE as the only object, so every user shares the same
     * one.
     */
    private NonDisposableHandle() { }

    @Override
    public void dispose() { }

    @Override
    public boolean childCancelled(@NotNull Throwable cause) { return false; }

    @Nullable
    @Override
    public ParentJob getParent() { return null; }

    @NotNull
    @Override
    public String toString() { return "NonDisposableHandle"; }

}
