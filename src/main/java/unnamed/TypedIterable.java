/*
 * Supplies a non-null iterator over elements of type T.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;

public interface TypedIterable<T> {
    @NotNull
    Iterator<T> iterator();
}
