package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.database.CursorWindow;
import android.os.Build;

/**
 * Utility class to create {@link CursorWindow} object with custom name across various API levels.
 */
public final class CursorWindowCreator {

    /**
     * Static methods only; no instances.
     */
    private CursorWindowCreator() {
    }

    /**
     * Creates a {@link CursorWindow} object with the given name, or with a default size.
     * Running on versions below Android Pie(API 28) will ignore the developer input size and
     * allocate the default size instead.
     *
     * @param name Name of the window. May be null.
     * @return new {@link CursorWindow} object with the given name, or with a default size
     * respectively.
     */
    @NonNull
    public static CursorWindow create(@Nullable String name, long windowSizeBytes) {
        // windowSizeBytes is honoured only on API 28 and above. Older versions use the
        // one-argument constructor, which ignores the size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return CursorWindowApi28.createCursorWindow(name, windowSizeBytes);
        } else {
            return new CursorWindow(name);
        }
    }
}
