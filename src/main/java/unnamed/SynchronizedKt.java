/*
 * Runs a producer while holding the monitor of the given lock and returns its result. The monitor
 * is released even if the producer throws.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.InternalCoroutinesApi;

public final class SynchronizedKt {
   @InternalCoroutinesApi
   public static final <T> T runSynchronized(@NotNull Object lock, @NotNull Producer<? extends T> block) {
      synchronized (lock) {
         return block.invoke();
      }
   }

   @InternalCoroutinesApi
   public static void SynchronizedObject$annotations() {
   }
}
