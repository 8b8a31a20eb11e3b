/*
 * One-argument rx function that maps a T value to an R result.
 */
package unnamed;

import rx.functions.Function;

public interface ValueMapper<T, R> extends Function {
    R call(T value);
}
