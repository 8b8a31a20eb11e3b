/*
 * Has no members; the private constructor stops any instance being created.
 */
package unnamed;

public final class UtilityHolder {
            private UtilityHolder() {
        }
    }
