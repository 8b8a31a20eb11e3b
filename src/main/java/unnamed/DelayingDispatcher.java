package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.DeprecationLevel;
import kotlin.coroutines.CoroutineContext;
import kotlin.Deprecated;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

/**
 * A dispatcher that can also schedule task execution with a delay.
 */
public abstract class DelayingDispatcher extends CoroutineDispatcher implements Delay {
    /**
     * The marker argument is ignored. It only gives subclasses a public route to the private
     * constructor.
     */
    public DelayingDispatcher(DefaultConstructorMarker marker) {
        this();
    }

    private DelayingDispatcher() {
    }

    /**
     * Returns the immediate form of this dispatcher.
     */
    @NotNull
    public abstract DelayingDispatcher getImmediate();

    /**
     * ERROR-level deprecation makes direct Kotlin calls fail to compile, while the method stays to
     * satisfy Delay.
     */
    @Override
    @Deprecated(
            message = "Deprecated without replacement as an internal method never intended for public use",
            level = DeprecationLevel.ERROR
    )
    @Nullable
    public Object delay(long timeMillis, @NotNull Continuation<? super kotlin.Unit> completion) {
        // Both Delay methods forward to Delay.DefaultImpls with this dispatcher, so subclasses get that
        // behaviour unless they override them.
        return Delay.DefaultImpls.delay(this, timeMillis, completion);
    }

    @Override
    @NotNull
    public DisposableHandle invokeOnTimeout(long timeMillis, @NotNull Runnable block,
                                      @NotNull CoroutineContext context) {
        return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, block, context);
    }
}
