package unnamed;

/**
 * Both getAsHandler overloads return their argument unchanged, typed as a function from Throwable
 * to UnitValue.
 */
public final class ExceptionHandlersKt {
    @NonNullRef
    public static final UnaryFunction<Throwable, UnitValue> getAsHandler(@NonNullRef AbstractBase abstractBase) {
        return abstractBase;
    }

    public static final void invokeIt(@NonNullRef UnaryFunction<? super Throwable, UnitValue> handler, @NullableRef Throwable cause) {
        handler.invoke(cause);
    }

    @NonNullRef
    public static final UnaryFunction<Throwable, UnitValue> getAsHandler(@NonNullRef OnCancelHandler onCancelHandler) {
        return onCancelHandler;
    }
}
