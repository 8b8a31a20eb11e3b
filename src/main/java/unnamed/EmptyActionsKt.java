/*
 * Holds one static method with an empty body, so calling doNothing has no effect.
 */
package unnamed;

public final class EmptyActionsKt {
   public static final void doNothing() {
   }
}
