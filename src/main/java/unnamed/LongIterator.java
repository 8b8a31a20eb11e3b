/*
 * Lets a subclass supply primitive longs through nextLong while the Iterator interface sees boxed
 * Long values from next; remove always throws, so iteration is read-only.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class LongIterator implements Iterator<Long>, KMappedMarker {
    public abstract long nextLong();

    @NotNull
    public final Long next()
    {
        return this.nextLong();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
