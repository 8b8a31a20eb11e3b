/*
 * Declares a callback that takes any number of Object arguments. Unlike ActionVarargs, it does not
 * extend BaseAction.
 */
package unnamed;

public interface VarargAction {
    void call(Object... args);
}
