package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.List;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * Fallback dispatcher factory with the lowest load priority.
 */
@ExperimentalCoroutinesApi
public final class DispatcherFactory implements MainDispatcherFactory {
    @NotNull
    public final static DispatcherFactory INSTANCE = new DispatcherFactory();

    private DispatcherFactory(){ }

    @NotNull
    @Override
    public MainCoroutineDispatcher createDispatcher(@NotNull List<? extends MainDispatcherFactory> list) {
        // The list of other factories is ignored.
        // The main looper's handler (it read null, which HandlerContext refuses)
        return new HandlerContext(HandlerDispatcherKt.asHandler(android.os.Looper.getMainLooper(), true), null);
    }

    @Override
    public int getLoadPriority() {
        // A negative priority lets any factory with a higher value be chosen first.
        return -1;
    }

    @Override
    @Nullable
    public String hintOnError() {
        return MainDispatcherFactory.DefaultImpls.hintOnError(this);
    }
}
