/*
 * Exposes AbstractBase and OnCancelHandler as Throwable handlers by returning the same object
 * typed as UnaryFunction, and invokes such a handler with a cause that may be null.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ExceptionHandlersKt {
    @NonNull
    public static final UnaryFunction<Throwable, UnitValue> getAsHandler(@NonNull AbstractBase abstractBase) {
        return abstractBase;
    }

    public static final void invokeIt(@NonNull UnaryFunction<? super Throwable, UnitValue> handler, @Nullable Throwable cause) {
        handler.invoke(cause);
    }

    @NonNull
    public static final UnaryFunction<Throwable, UnitValue> getAsHandler(@NonNull OnCancelHandler onCancelHandler) {
        return onCancelHandler;
    }
}
