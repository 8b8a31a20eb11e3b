/*
 * Declares a callback that takes two arguments and returns one result, typed as an rx Function.
 */
package unnamed;

import rx.functions.Function;

public abstract interface BinaryFunction<T1, T2, R>
  extends Function
{
  public abstract R call(T1 t1, T2 t2);
}
