/*
 * Holds one shared static Symbol labelled REMOVE_PREPARED, plus an empty annotation-holder method.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class LockFreeSentinels {
   @NotNull
   @FieldMarker
   public static final Object REMOVE_PREPARED = (new Symbol("REMOVE_PREPARED"));

   public static void getREMOVE_PREPARED$annotations() {
   }
}
