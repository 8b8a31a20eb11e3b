/*
 * Base for read-only byte iterators: subclasses supply nextByte, next boxes its result, and remove
 * always throws.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ReadOnlyByteIterator implements Iterator<Byte>, KMappedMarker{
    public abstract byte nextByte();

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final @NotNull Byte next() {
        return nextByte();
    }
}
