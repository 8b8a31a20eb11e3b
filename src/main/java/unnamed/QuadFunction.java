package unnamed;

import kotlin.Function;

/**
 * A function of four arguments; invoke takes them in order p1 to p4 and returns R.
 */
public interface QuadFunction<P1, P2, P3, P4, R> extends Function<R> {

  /**
   * Invokes the function with the given arguments.
   *
   * @param p1 P1.
   * @param p2 P2.
   * @param p3 P3.
   * @param p4 P4.
   * @return R the result
   */
  R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
