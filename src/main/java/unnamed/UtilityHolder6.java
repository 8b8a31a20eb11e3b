/*
 * Has no members and cannot be instantiated, because its only constructor is private.
 */
package unnamed;

public final class UtilityHolder6 {
    private UtilityHolder6() {
	}
}
