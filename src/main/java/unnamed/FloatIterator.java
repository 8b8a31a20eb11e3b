/*
 * Base class for iterators over primitive floats: subclasses supply nextFloat, next boxes that
 * value into a Float, and remove always throws because iteration is read-only.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class FloatIterator implements Iterator<Float>, KMappedMarker {
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @NotNull
    public final Float next() {
        return nextFloat();
    }

    public abstract float nextFloat();
}
