/*
 * Provides a static method whose call does nothing and returns immediately.
 */
package unnamed;

public final class NoOpHelper {
   public static void noOp() {
   }
}
