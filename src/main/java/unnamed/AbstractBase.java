package unnamed;

import androidx.annotation.Nullable;

/**
 * Base of the cancellation handlers: a function of the cancellation cause (null when cancelled
 * without one). Subclasses implement invoke(Throwable) and bridge the untyped invoke to it.
 */
public abstract class AbstractBase implements UnaryFunction {

    public abstract void invoke(@Nullable Throwable cause);
}
