/*
 * Function type that takes any number of untyped arguments and returns an R.
 */
package unnamed;

import rx.functions.Function;

public interface VarargCallable<R> extends Function {
   R call(Object... args);
}
