package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * A store that Cursor data can be queried from.
 */
interface CursorProvider {
    /**
     * Returns the rows stored for uri as a Cursor.
     */
    Cursor query(Uri uri);
}
