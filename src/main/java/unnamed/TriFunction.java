package unnamed;

/**
 * Three-argument function type. invoke takes its parameters in P1, P2, P3 order.
 */
public interface TriFunction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
