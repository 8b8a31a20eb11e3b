package unnamed;

/**
 * Single-argument function whose result type R is passed on to BaseFunction.
 */
public interface UnaryFunction<P1, R> extends BaseFunction<R> {

    /**
     * function to be evaluated over 1 parameter.
     * 
     * @param p0
     *            parameter
     * @return result
     */
    R invoke(P1 p0);

}
