/*
 * Offers a static method whose empty body returns immediately.
 */
package unnamed;

public final class EmptyUtils {

    public static void doNothing() {

    }
}
