/*
 * Holds a static method that takes nothing and does nothing.
 */
package unnamed;

public final class EmptyActions {
   public static void noOp() {
   }
}
