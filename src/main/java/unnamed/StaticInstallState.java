/*
 * Holds one process-wide boolean in a static field, which starts false and is read and written
 * through the singleton INSTANCE, so every caller sees the same value.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class StaticInstallState {
   @NotNull
   public static final StaticInstallState INSTANCE = new StaticInstallState();
   private static boolean installedStatically;

   private StaticInstallState() {
   }

   public final boolean isInstalledStatically$kotlinx_coroutines_core() {
      return installedStatically;
   }

   public final void setInstalledStatically$kotlinx_coroutines_core(boolean installed) {
      installedStatically = installed;
   }
}
