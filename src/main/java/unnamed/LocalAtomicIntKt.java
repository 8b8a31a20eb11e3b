/*
 * Declares one empty static method; calling it does nothing and returns nothing.
 */
package unnamed;

public final class LocalAtomicIntKt {
   public static void LocalAtomicInt$annotations() {
   }
}
