/*
 * Holds one static method with an empty body, so calling it has no effect.
 */
package unnamed;

public final class NoOp3 {

    public static void doNothing() {
    }
}
