package unnamed;

import kotlin.Function;

/**
 * Represents a function with 8 arguments.
 */
public interface Invoker8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends Function<R> {

    /**
     * Invokes the function.
     *
     * @param p1 argument 1
     * @param p2 argument 2
     * @param p3 argument 3
     * @param p4 argument 4
     * @param p5 argument 5
     * @param p6 argument 6
     * @param p7 argument 7
     * @param p8 argument 8
     *
     * @return the result of the function
     */
    public R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8);
}
