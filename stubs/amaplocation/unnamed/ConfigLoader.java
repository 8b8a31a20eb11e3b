// Stand-in for the location SDK's cloud configuration: none can be fetched here, so loading and the background update do nothing; the background work runs on one thread of its own.
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConfigLoader {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ConfigLoader() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }

    public static void load(Context context) {
    }

    public static void doBackgroundWork() {
    }
}
