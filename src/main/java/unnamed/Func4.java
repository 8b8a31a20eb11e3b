/*
 * Declares a four-argument rx function type that returns R.
 */
package unnamed;

import rx.functions.Function;

public interface Func4<T1, T2, T3, T4, R> extends Function {

	R call(T1 t1, T2 t2, T3 t3, T4 t4);

}
