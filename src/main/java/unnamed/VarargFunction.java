package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.Function;

/**
 * Defines functional type which can be called with any number of arguments.
 *
 * @param <R> type of function result
 *
 * @see BaseFunction
 * @see ArityFunction
 */
@SinceKotlin(version = "1.3")
public interface VarargFunction<R> extends Function<R>, ArityFunction<R> {
    /**
     * Gets number of parameters of the function.
     *
     * @return the number of parameters
     */
    @Override
    int getArity();

    /**
     * Performs call using specified arguments
     *
     * @param args array of call arguments
     * @return the result of function call
     */
    R invoke(final @NotNull Object... args);
}
