/*
 * Non-instantiable holder; its private constructor blocks creation and it declares no members.
 */
package unnamed;

public final class Helper {
    private Helper() {
    }
}
