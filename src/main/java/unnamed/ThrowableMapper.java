/*
 * For a given throwable class, returns a non-null function mapping one throwable to another.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public abstract class ThrowableMapper {

    @NotNull
    public abstract UnaryFunction<Throwable, Throwable> get(
            @NotNull Class<? extends Throwable> throwableType
    );
}
