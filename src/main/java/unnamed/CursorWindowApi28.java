package unnamed;

import android.database.CursorWindow;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * The API 28 way to build a CursorWindow, which honours the requested size.
 */
@RequiresApi(28)
final class CursorWindowApi28 {
    private CursorWindowApi28() {
    }

    static CursorWindow createCursorWindow(@Nullable String name, long windowSizeBytes) {
        return new CursorWindow(name, windowSizeBytes);
    }
}
