package unnamed;

import kotlin.Function;

/**
 * Single-argument function whose result type R is passed on to BaseFunction.
 */
public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {

    /**
     * function to be evaluated over 1 parameter.
     * 
     * @param p0
     *            parameter
     * @return result
     */
    R invoke(P1 p0);

}
