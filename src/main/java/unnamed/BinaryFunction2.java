/*
 * Kotlin two-argument function type, restated with a typed invoke.
 */
package unnamed;

import kotlin.Function;

public interface BinaryFunction2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
