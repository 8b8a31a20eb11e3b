package unnamed;

import kotlin.SinceKotlin;
import kotlin.Function;

/**
 * Classes implementing this interface should provide access to Function instances.
 */
@SinceKotlin(
    version = "1.4"
)
public interface FunctionHolder {
    /**
     * Returns the underlying Function, with its type argument left open.
     */
    Function<?> getFunctionDelegate();
}
