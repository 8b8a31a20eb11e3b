package unnamed;
import org.jetbrains.annotations.NotNull;

public final class SynchronizedKt {
   @ExperimentalAnnotation
   public static final <T> T runSynchronized(@NotNull Object lock, @NotNull Producer<? extends T> block) {
      // The lock is held while block runs and is released even if it throws.
      synchronized (lock) {
         return block.invoke();
      }
   }

   @ExperimentalAnnotation
   public static void SynchronizedObject$annotations() {
   }
}
