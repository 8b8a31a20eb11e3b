/*
 * Turns forward-only window filling on or off for a SQLite cursor on Android 9 (API 28) and newer,
 * and does nothing on older releases.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.database.sqlite.SQLiteCursor;
import android.os.Build;

public final class SqliteCursorCompat {

    private SqliteCursorCompat() {
    }

    public static void setFillWindowForwardOnly(@NonNull SQLiteCursor cursor, boolean fillWindowForwardOnly) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cursor.setFillWindowForwardOnly(fillWindowForwardOnly);
        }
    }

}
