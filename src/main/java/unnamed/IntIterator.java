/*
 * Int iterator whose next boxes the value from nextInt, and whose remove always throws because the
 * iteration is read-only.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class IntIterator implements Iterator<Integer>, KMappedMarker {
   public abstract int nextInt();

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @NotNull
   public final Integer next() {
      return Integer.valueOf(this.nextInt());
   }
}
