/*
 * Callback that receives six typed arguments and returns no result.
 */
package unnamed;

public interface Action6<T1, T2, T3, T4, T5, T6> extends BaseAction {
    void call(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6);
}
