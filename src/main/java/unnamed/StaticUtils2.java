/*
 * Holds no members; the private constructor prevents instantiation.
 */
package unnamed;

public final class StaticUtils2 {
    private StaticUtils2() {
    }
}
