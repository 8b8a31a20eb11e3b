package unnamed;
import androidx.annotation.Nullable;
import kotlinx.coroutines.ExperimentalCoroutinesApi;

/**
 * Represents a throwable that can copy itself to create a new `Throwable`.
 *
 * Typically [createCopy] just creates a new `Throwable` of the same type and sets its
 * [cause][Throwable.cause] to `this`.
 *
 * @see Throwable
 * @see CopyableThrowable.createCopy
 */
@ExperimentalCoroutinesApi
public interface CopyableThrowable<T extends Throwable & CopyableThrowable<T>> {
    /**
     * Create a copy of `this` exception, or `null` if no copy can be made.
     */
    @Nullable
    public abstract T createCopy();
}
