package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import java.util.WeakHashMap;

/**
 * Helper for looking up displays through a given Android context. Keeps one helper
 * per context, held via weak references so it can be collected when the context is
 * no longer in use.
 */
public final class DisplayHelper {
    private static final WeakHashMap<Context, DisplayHelper> instances =
            new WeakHashMap<Context, DisplayHelper>();

    private final Context context;

    /**
     * Return the default display category for Presentations.
     */
    public static final String PRESENTATION_CATEGORY = DisplayManager.DISPLAY_CATEGORY_PRESENTATION;

    private DisplayHelper(Context context) {
        this.context = context;
    }

    @NonNull
    public static DisplayHelper getInstance(@NonNull Context context) {
        DisplayHelper instance;
        // WeakHashMap is not thread-safe, so the lookup and the insert are done under one lock.
        // Concurrent callers with the same context then get the same helper.
        synchronized (instances) {
            instance = instances.get(context);
            if (instance == null) {
                Context appContext = context.getApplicationContext();
                instance = new DisplayHelper(appContext != null ? appContext : context);
                instances.put(context, instance);
            }
        }
        return instance;
    }

    @Nullable
    public Display getDisplay(int displayId) {
        // The DisplayManager is fetched on every call rather than cached in the helper.
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager.getDisplay(displayId);
    }

    @NonNull
    public Display[] getDisplays() {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager.getDisplays();
    }

    @NonNull
    public Display[] getDisplays(@Nullable String category) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager.getDisplays(category);
    }
}
