/*
 * Final class with a private constructor and no members, so it can never be instantiated.
 */
package unnamed;

public final class Utils {

    private Utils() {
    }
}
