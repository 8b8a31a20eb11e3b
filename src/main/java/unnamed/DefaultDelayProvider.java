package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Provides the default {@link Delay}: the main dispatcher when the
 * `kotlinx.coroutines.main.delay` system property is set and the main dispatcher
 * is available and implements {@link Delay}, otherwise the default executor.
 */
public final class DefaultDelayProvider {

    private static final boolean mainDelayEnabled = SystemPropsKt.systemProp("kotlinx.coroutines.main.delay", false);

    @NotNull
    private static final Delay defaultDelay = initializeDefaultDelay();

    @NotNull
    public static Delay getDefaultDelay() {
        return defaultDelay;
    }

    private static Delay initializeDefaultDelay() {
        // if property is false --> do not even attempt to get main dispatcher
        if (! mainDelayEnabled) {
            return DefaultExecutor.INSTANCE;
        }

        CoroutineDispatcher main = AppDispatchers.getMain();
        boolean isMissing = kotlinx.coroutines.internal.MainDispatchersKt.isMissing((kotlinx.coroutines.MainCoroutineDispatcher) main);

        if (isMissing || !(main instanceof Delay)) {
            return DefaultExecutor.INSTANCE;
        } else {
            return (Delay) main;
        }
    }

}
