/*
 * Adapts Android's Filter to a client that owns a cursor. The filtering step asks the client for a
 * new cursor for the constraint, and the publishing step hands that cursor back for the client to
 * install. The client also turns a cursor row into text.
 */
package unnamed;

import android.database.Cursor;
import android.widget.Filter;

/**
 * Filter that delegates querying and cursor swapping to its client.
 *
 * @see CursorFilter.CursorFilterClient
 */
class CursorFilter extends Filter {

    CursorFilterClient mClient;

    CursorFilter(CursorFilterClient client) {
        mClient = client;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return mClient.convertToString((Cursor) resultValue);
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor = mClient.runQueryOnBackgroundThread(constraint);

        FilterResults results = new FilterResults();
        // A null cursor yields a count of 0 and no values, so publishResults leaves the current
        // cursor in place.
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        Cursor oldCursor = mClient.getCursor();

        // The identity check keeps the client from swapping a cursor for itself.
        if (results.values != null && results.values != oldCursor) {
            mClient.changeCursor((Cursor) results.values);
        }
    }

    interface CursorFilterClient {
        CharSequence convertToString(Cursor cursor);
        Cursor runQueryOnBackgroundThread(CharSequence constraint);
        Cursor getCursor();
        void changeCursor(Cursor cursor);
    }
}
