/*
 * Callback that takes five typed arguments and returns one typed result.
 */
package unnamed;

import rx.functions.Function;

public interface Func5<T1, T2, T3, T4, T5, R> extends Function {

    public R call(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);

}
