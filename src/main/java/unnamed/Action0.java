/*
 * Declares a callback that takes no arguments and returns nothing.
 */
package unnamed;

public interface Action0 extends BaseAction {
    void call();
}
