package unnamed;

import java.util.concurrent.Callable;
import rx.functions.Function;

/**
 * Function without arguments that returns a value and can also be used as a {@link Callable}.
 *
 * @param <R> the returning type
 */
public interface CancellableCallable<R> extends Function, Callable<R> {
    /**
     * Calls a function and returns a value.
     * @return the resulting value of the function
     */
    @Override
    R call();
}
