/*
 * Hands out increasing long values atomically through a field updater; the field starts at 1, so
 * the first next() returns 2.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SequenceCounter {
   private static final AtomicLongFieldUpdater NUMBER_UPDATER = AtomicLongFieldUpdater.newUpdater(SequenceCounter.class, "number");
   @NotNull
   private volatile long number = 1L;

   public final long next() {
      return NUMBER_UPDATER.incrementAndGet(this);
   }
}
