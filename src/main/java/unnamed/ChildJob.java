/*
 * Declares a handle through which a parent job passes its cancellation to a child and reads that
 * child's parent job; as a disposable handle it can also be released.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.DeprecationLevel;
import kotlin.Deprecated;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ParentJob;

@Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@InternalCoroutinesApi
public interface ChildJob extends DisposableHandle {

    /**
     * Holds an empty static method whose only role is to carry the InternalCoroutinesApi
     * annotation for the parent property.
     */
    final class DefaultImpls {
        @InternalCoroutinesApi
        public static void getParent$annotations() {
        }
    }

    @InternalCoroutinesApi
    boolean childCancelled(@NotNull Throwable cause);

    @Nullable
    ParentJob getParent();
}
