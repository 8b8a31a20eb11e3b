package unnamed;

import androidx.annotation.Nullable;

/**
 * A cancellation handler: a function of the cancel cause. Subclasses write invoke(Throwable) and
 * the invoke(Object) bridge to it that Kotlin would generate.
 */
public abstract class AbstractBase implements UnaryFunction {

    public abstract void invoke(@Nullable Throwable cause);
}
