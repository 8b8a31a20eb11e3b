/*
 * Wraps a DisposableHandle and disposes it on every invocation, whatever the cause. The untyped
 * invoke casts its argument to Throwable, delegates, and returns Unit.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;

/**
 * 被调用时释放一次性操作的处理程序
 */
public final class DisposeOnCancelHandler extends AbstractMarkerBase {
    @NotNull
    private final DisposableHandle disposable;


    public DisposeOnCancelHandler(@NotNull DisposableHandle disposable) {
        this.disposable = disposable;
    }

    @Override
    public Object invoke(Object cause) {
        // A non-null argument that is not a Throwable fails this cast with ClassCastException
        // before dispose runs.
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        this.disposable.dispose();
    }
}
