/*
 * Contract for a source that may supply a list head and reports whether it is active.
 */
package unnamed;
import androidx.annotation.Nullable;

public interface ListSource
{
    @Nullable ListHead getList();

    boolean isActive();
}
