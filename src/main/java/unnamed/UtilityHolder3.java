/*
 * Holds no members, and the private constructor stops any other code from creating an instance.
 */
package unnamed;

public final class UtilityHolder3 {
    private UtilityHolder3() {
    }
}
