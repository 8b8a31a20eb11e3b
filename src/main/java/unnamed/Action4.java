/*
 * Declares a callback that takes four typed arguments and returns nothing.
 */
package unnamed;

public interface Action4<T1, T2, T3, T4> extends BaseAction {
    void call(T1 t1, T2 t2, T3 t3, T4 t4);
}
