/*
 * Final class with a private constructor and no members, so other classes cannot instantiate it.
 */
package unnamed;

public final class UtilityClass {

    private UtilityClass() {
    }
}
