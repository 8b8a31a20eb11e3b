/*
 * Adapts a primitive boolean source to Iterator<Boolean>: subclasses supply nextBoolean, next
 * boxes its result, and remove always throws UnsupportedOperationException.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class BooleanIterator implements Iterator<Boolean>, KMappedMarker {

    public abstract boolean nextBoolean();

    @NotNull
    public final Boolean next() {
        return nextBoolean();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
