/*
 * Gathers the app's coroutine dispatchers behind one shared instance: main, default, IO and
 * unconfined. The default, IO and unconfined ones are fixed in static fields when the class loads,
 * while getMain reads the loader's dispatcher on every call. shutdown stops the default executor
 * and then the default scheduler, in that order.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.JvmStatic;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class AppDispatchers {
    @NotNull
    public static final AppDispatchers INSTANCE = new AppDispatchers();
    /**
     * Backs getDefault, and is the same scheduler object that shutdown later stops.
     */
    @NotNull
    private static final CoroutineDispatcher defaultDispatcher = DefaultScheduler.INSTANCE;
    @NotNull
    private static final CoroutineDispatcher ioDispatcher = DefaultIoScheduler.INSTANCE;
    @NotNull
    private static final CoroutineDispatcher unconfinedDispatcher = kotlinx.coroutines.Unconfined.INSTANCE;

    private AppDispatchers() {
    }

    @NotNull
    public static final MainCoroutineDispatcher getMain() {
        // Not cached in a field, so each call returns whatever the loader holds at that time.
        return MainDispatcherLoader.dispatcher;
    }

    @JvmStatic
    public static void getMain$annotations() {
    }

    @NotNull
    public static final CoroutineDispatcher getDefault() {
        return defaultDispatcher;
    }

    @JvmStatic
    public static void getDefault$annotations() {
    }

    @NotNull
    public static final CoroutineDispatcher getIO() {
        return ioDispatcher;
    }

    @JvmStatic
    public static void getIO$annotations() {
    }

    @NotNull
    public static final CoroutineDispatcher getUnconfined() {
        return unconfinedDispatcher;
    }

    @JvmStatic
    public static void getUnconfined$annotations() {
    }

    @InternalCoroutinesApi
    public final void shutdown() {
        // Stops the default executor before the scheduler behind getDefault; the IO and unconfined
        // dispatchers get no call here.
        kotlinx.coroutines.DefaultExecutor.INSTANCE.shutdown();
        DefaultScheduler.INSTANCE.shutdown$kotlinx_coroutines_core();
    }
}
