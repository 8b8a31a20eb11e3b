/*
 * Declares a callback that takes any number of untyped arguments and returns nothing.
 */
package unnamed;

public interface ActionVarargs extends BaseAction {
    public void call(Object... objs);
}
