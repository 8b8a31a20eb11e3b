/*
 * A final class whose only member is a private constructor, blocking outside instantiation.
 */
package unnamed;

public final class UtilityHolder5 {
    private UtilityHolder5() {
    }
}
