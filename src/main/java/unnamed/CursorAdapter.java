package unnamed;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.FilterQueryProvider;
import android.widget.Filterable;

import androidx.annotation.RestrictTo;

/**
 * Adapter that exposes the rows of a Cursor to list and spinner views. Every cursor needs an "_id"
 * column for item ids.
 */
public abstract class CursorAdapter extends BaseAdapter implements Filterable,
        CursorFilter.CursorFilterClient {
    /**
     * If set the adapter will requery the cursor whenever its content changes.
     */
    @Deprecated
    public static final int FLAG_AUTO_REQUERY = 0x01;

    /**
     * If set the adapter will register a content observer on the cursor and will call
     * {@link #onContentChanged()} when a notification comes in.
     */
    public static final int FLAG_REGISTER_CONTENT_OBSERVER = 0x02;

    /**
     * The cursor to pull data from.
     */
    @RestrictTo(LIBRARY_GROUP)
    protected Cursor cursor;

    @RestrictTo(LIBRARY_GROUP)
    protected boolean autoRequery;

    @RestrictTo(LIBRARY_GROUP)
    protected Context context;

    @RestrictTo(LIBRARY_GROUP)
    protected int rowIdColumn;

    @RestrictTo(LIBRARY_GROUP)
    protected boolean dataValid;

    @RestrictTo(LIBRARY_GROUP)
    protected ChangeObserver changeObserver;

    @RestrictTo(LIBRARY_GROUP)
    protected DataSetObserver dataSetObserver;

    @RestrictTo(LIBRARY_GROUP)
    protected CursorFilter filter;

    @RestrictTo(LIBRARY_GROUP)
    protected FilterQueryProvider filterQueryProvider;

    /**
     * Constructor that always enables auto-requery.
     *
     * @deprecated This option has been deprecated.
     */
    @Deprecated
    public CursorAdapter(Context context, Cursor c) {
        // Always turns on auto-requery, which also registers observers.
        init(context, c, FLAG_AUTO_REQUERY);
    }

    /**
     * Constructor that allows control over auto-requery.
     *
     * @param autoRequery If true the adapter will call requery() on the
     * cursor whenever it changes so the most recent
     * data is always displayed.
     */
    public CursorAdapter(Context context, Cursor cursor, boolean autoRequery) {
        // false still registers observers but never calls requery.
        init(context, cursor, autoRequery ? FLAG_AUTO_REQUERY : FLAG_REGISTER_CONTENT_OBSERVER);
    }

    /**
     * Constructor with flags.
     *
     * @param c The cursor from which to get the data.
     * @param context The context
     * @param flags Flags used to determine the behavior of the adapter;
     * may be any combination of {@link #FLAG_AUTO_REQUERY} and
     * {@link #FLAG_REGISTER_CONTENT_OBSERVER}.
     */
    public CursorAdapter(Context context, Cursor c, int flags) {
        init(context, c, flags);
    }

    void init(Context context, Cursor c, int flags) {
        // Auto-requery implies observer registration, so requery never runs without a content
        // observer.
        if ((flags & FLAG_AUTO_REQUERY) == FLAG_AUTO_REQUERY) {
            flags |= FLAG_REGISTER_CONTENT_OBSERVER;
            autoRequery = true;
        } else {
            autoRequery = false;
        }
        boolean cursorPresent = c != null;
        cursor = c;
        dataValid = cursorPresent;
        this.context = context;
        // Throws IllegalArgumentException if the cursor lacks an "_id" column. -1 marks the
        // absence of a cursor.
        rowIdColumn = cursorPresent ? c.getColumnIndexOrThrow("_id") : -1;

        if ((flags & FLAG_REGISTER_CONTENT_OBSERVER) == FLAG_REGISTER_CONTENT_OBSERVER) {
            changeObserver = new ChangeObserver();
            dataSetObserver = new MyDataSetObserver();
        } else {
            changeObserver = null;
            dataSetObserver = null;
        }

        // Observers attach only to a present cursor. swapCursor attaches them to any later cursor.
        if (cursorPresent) {
            if (changeObserver != null) c.registerContentObserver(changeObserver);
            if (dataSetObserver != null) c.registerDataSetObserver(dataSetObserver);
        }
    }

    @Deprecated
    protected void init(Context context, Cursor c, boolean autoRequery) {
        init(context, c, autoRequery ? FLAG_AUTO_REQUERY : FLAG_REGISTER_CONTENT_OBSERVER);
    }

    /**
     * Returns the cursor.
     *
     * @return the cursor.
     */
    @Override
    public Cursor getCursor() {
        return cursor;
    }

    /**
     * @see android.widget.ListAdapter#getCount()
     */
    @Override
    public int getCount() {
        // Reports 0 while data is invalid or missing, so views show an empty list.
        if (dataValid && cursor != null) {
            return cursor.getCount();
        } else {
            return 0;
        }
    }

    /**
     * @see android.widget.ListAdapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        // Returns the shared cursor moved to the row. It must be read before the next move.
        if (dataValid && cursor != null) {
            cursor.moveToPosition(position);
            return cursor;
        } else {
            return null;
        }
    }

    /**
     * @see android.widget.ListAdapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        if (dataValid && cursor != null) {
            // Returns 0 for an out-of-range row or invalid data.
            if (cursor.moveToPosition(position)) {
                return cursor.getLong(rowIdColumn);
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public boolean hasStableIds() {
        // Ids come from the "_id" column, so they stay tied to the row.
        return true;
    }

    /**
     * @see android.widget.ListAdapter#getView(int, View, ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Unlike getCount, this throws instead of returning nothing when data is invalid.
        if (!dataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }

        View v;
        // Reuses convertView when given. bindView always runs, so a recycled view shows the new
        // row.
        if (convertView == null) {
            v = newView(context, cursor, parent);
        } else {
            v = convertView;
        }
        bindView(v, context, cursor);
        return v;
    }

    /**
     * Makes a new view to hold the data pointed to by cursor.
     *
     * @param context Interface to application's global information
     * @param cursor The cursor from which to get the data. The cursor is already
     * moved to the correct position.
     * @param parent The parent to which the new view is attached to
     *
     * @return the newly created view.
     */
    public abstract View newView(Context context, Cursor cursor, ViewGroup parent);

    /**
     * Create a new view to hold the data pointed to by cursor. The default
     * implementation delegates to {@link #newView(Context, Cursor, ViewGroup)}
     * @param context The context for accessing resources
     * @param cursor The cursor from which to get the data
     * @param parent The parent to which the new view is attached to
     * @return the newly created view.
     */
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return newView(context, cursor, parent);
    }

    /**
     * Bind an existing view to the data pointed to by cursor
     *
     * @param view Existing view, returned earlier by newView
     * @param context Interface to application's global information
     * @param cursor The cursor from which to get the data. The cursor is already
     * moved to the correct position.
     */
    public abstract void bindView(View view, Context context, Cursor cursor);

    /**
     * @see android.widget.SpinnerAdapter#getDropDownView(int, View, ViewGroup)
     */
    @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Returns null rather than throwing when data is invalid. The result of the move is not
        // checked here.
        if (dataValid) {
            cursor.moveToPosition(position);
            View v;
            if (convertView == null) {
                v = newDropDownView(context, cursor, parent);
            } else {
                v = convertView;
            }
            bindView(v, context, cursor);
            return v;
        } else {
            return null;
        }
    }

    /**
     * Called when new data becomes available.
     * <p>
     * Subclasses may override this method to customize requery behavior.
     */
    protected void onContentChanged() {
        // The requery result decides dataValid. A closed or missing cursor is left alone.
        if (autoRequery && cursor != null && !cursor.isClosed()) {
            dataValid = cursor.requery();
        }
    }

    /**
     * Change the underlying cursor to a new cursor. If there is an existing cursor it will be
     * closed.
     *
     * @param cursor The new cursor to be used
     */
    @Override
    public void changeCursor(Cursor cursor) {
        // The old cursor is closed, so callers must not use it afterwards.
        Cursor old = swapCursor(cursor);
        if (old != null) {
            old.close();
        }
    }

    /**
     * <p>Swap in a new Cursor, returning the old Cursor.  Unlike
     * {@link #changeCursor(Cursor)}, the returned old Cursor is <em>not</em>
     * closed.  If you supply a null cursor, all associated data
     * will be removed from this adapter.</p>
     *
     * @param newCursor The new cursor to be used
     * @return Returns the previously set Cursor, or null if there was not one.
     * If the given new Cursor is the same instance is the previously set
     * Cursor, null is also returned.
     */
    public Cursor swapCursor(Cursor newCursor) {
        // Returning null for the same instance keeps changeCursor from closing the cursor still in
        // use.
        if (newCursor == cursor) {
            return null;
        }
        Cursor oldCursor = cursor;
        if (oldCursor != null) {
            // Observers move from the old cursor to the new one. Changes to the old cursor stop
            // reaching this adapter.
            if (changeObserver != null) oldCursor.unregisterContentObserver(changeObserver);
            if (dataSetObserver != null) oldCursor.unregisterDataSetObserver(dataSetObserver);
        }
        cursor = newCursor;
        if (newCursor != null) {
            if (changeObserver != null) newCursor.registerContentObserver(changeObserver);
            if (dataSetObserver != null) newCursor.registerDataSetObserver(dataSetObserver);
            // Throws if the new cursor lacks an "_id" column.
            rowIdColumn = newCursor.getColumnIndexOrThrow("_id");
            dataValid = true;
            // notify the observers about the new cursor
            notifyDataSetChanged();
        } else {
            rowIdColumn = -1;
            dataValid = false;
            // notify the observers about the lack of a data set
            notifyDataSetInvalidated();
        }
        return oldCursor;
    }

    /**
     * <p>
     * Converts the cursor into a CharSequence. Subclasses should override this
     * method to convert their results. The default implementation returns an
     * empty String for null values or the default String representation of
     * the value.
     * </p>
     *
     * @param cursor the cursor to convert to a CharSequence
     * @return a CharSequence representing the value
     */
    @Override
    public CharSequence convertToString(Cursor cursor) {
        // The default uses Cursor.toString, not a column value. Subclasses override this to show
        // row data.
        return cursor == null ? "" : cursor.toString();
    }

    /**
     * Runs a query with the specified constraint. This query is requested
     * by the filter attached to this adapter.
     *
     * The query is provided by a
     * {@link android.widget.FilterQueryProvider}.
     * If no provider is specified, the current cursor is not filtered and returned.
     *
     * @param constraint the constraint with which the query must filter
     *        the results
     *
     * @return a Cursor representing the results of the new query
     *
     * @see #getFilter()
     * @see #getFilterQueryProvider()
     * @see #setFilterQueryProvider(android.widget.FilterQueryProvider)
     */
    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        if (filterQueryProvider != null) {
            return filterQueryProvider.runQuery(constraint);
        }

        // With no provider, the current cursor comes back unchanged, so filtering keeps every row.
        return cursor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Filter getFilter() {
        // Created lazily once and reused for every later filter request.
        if (filter == null) {
            filter = new CursorFilter(this);
        }
        return filter;
    }

    /**
     * Returns the query filter provider used for filtering. When the
     * provider is null, no filtering occurs.
     *
     * @return the current filter query provider or null if it does not exist
     *
     * @see #setFilterQueryProvider(android.widget.FilterQueryProvider)
     * @see #runQueryOnBackgroundThread(CharSequence)
     * @see #getFilter()
     */
    public FilterQueryProvider getFilterQueryProvider() {
        return filterQueryProvider;
    }

    /**
     * Sets the query filter provider used to filter the current Cursor.
     * The provider's
     * {@link android.widget.FilterQueryProvider#runQuery(CharSequence)}
     * method is invoked when filtering is requested by a client of
     * this adapter.
     *
     * @param filterQueryProvider the filter query provider or null to remove it
     *
     * @see #getFilterQueryProvider()
     * @see #runQueryOnBackgroundThread(CharSequence)
     * @see #getFilter()
     */
    public void setFilterQueryProvider(FilterQueryProvider filterQueryProvider) {
        this.filterQueryProvider = filterQueryProvider;
    }

    /**
     * new Handler() binds to the constructing thread's Looper. Creating the adapter with observer
     * flags on a thread without a Looper throws.
     */
    private class ChangeObserver extends ContentObserver {
        ChangeObserver() {
            super(new Handler());
        }

        @Override
        public boolean deliverSelfNotifications() {
            // Also receives notifications caused by this process's own changes.
            return true;
        }

        @Override
        public void onChange(boolean selfChange) {
            onContentChanged();
        }
    }

    /**
     * Relays the cursor's own valid and invalid states to the adapter's observers and keeps
     * dataValid in step.
     */
    private class MyDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            dataValid = true;
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            dataValid = false;
            notifyDataSetInvalidated();
        }
    }
}
