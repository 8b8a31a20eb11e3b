/*
 * Declares a single callback that builds a header string, which may be null.
 */
package unnamed;
import androidx.annotation.Nullable;

public interface HeaderProvider {
    public @Nullable
    String buildHeader();
}
