/*
 * Wraps a cancellation callback so that invoking this marker passes the cancel cause, which may be
 * null, to that callback. The untyped invoke casts its argument to Throwable and returns the unit
 * value, and toString shows the callback's class name and this object's hex address.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlinx.coroutines.DebugStringsKt;

final class InvokeOnCancel extends AbstractMarkerBase {
    @NonNull
    private final UnaryFunction<Throwable, UnitValue> onCancel;

    public InvokeOnCancel(@NonNull UnaryFunction<? super Throwable, UnitValue> onCancel) {
        this.onCancel = (UnaryFunction<Throwable, UnitValue>) onCancel;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return UnitValue.INSTANCE;
    }

    @Override
    @NonNull
    public String toString() {
        return "InvokeOnCancel[" + DebugStringsKt.getClassSimpleName(this.onCancel) + '@' + DebugStringsKt.getHexAddress(this) + ']';
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        this.onCancel.invoke(cause);
    }
}
