/*
 * Has no members, and its private constructor blocks creating instances.
 */
package unnamed;

public final class UtilityHolder7 {

    private UtilityHolder7() {

    }

}
