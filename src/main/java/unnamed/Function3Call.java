package unnamed;

import rx.functions.Function;

/**
 * A function that receives 3 arguments.
 */
public interface Function3Call<T1, T2, T3, R> extends Function {
    /**
     * Called with the three arguments in order and returns one result.
     */
    R call(T1 t1, T2 t2, T3 t3);
}
