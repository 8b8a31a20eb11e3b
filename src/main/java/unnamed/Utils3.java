/*
 * Holds no members, and its private constructor stops instances being created.
 */
package unnamed;

public final class Utils3 {
    private Utils3() { }
}
