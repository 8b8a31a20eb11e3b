package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A specialized {@link Iterator} for the short primitive type.
 */
public abstract class ShortIterator implements Iterator<Short>, KMappedMarker {
   /**
    * Returns the next element in the iteration without boxing.
    */
   public abstract short nextShort();

   @NotNull
   public final Short next() {
      // Boxes the primitive result; callers that avoid boxing should use nextShort.
      return nextShort();
   }

   @Override
   public void remove() {
      // Always throws, so the iterator is read-only.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
