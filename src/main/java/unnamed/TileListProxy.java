/*
 * Declares a background callback and a main-thread callback, plus two methods that wrap each in a
 * proxy of the same type. Background calls cover refresh, range updates, tile loads and recycling;
 * main-thread calls report item counts and tile changes tagged with a generation number.
 */
package unnamed;

interface TileListProxy<T> {

    MainThreadCallback<T> getMainThreadProxy(MainThreadCallback<T> callback);

    BackgroundCallback<T> getBackgroundProxy(BackgroundCallback<T> callback);

    interface BackgroundCallback<T> {

        void refresh(int generation);

        void updateRange(int rangeStart, int rangeEnd, int extRangeStart, int extRangeEnd, int scrollHint);

        void loadTile(int offset, int scrollHint);

        void recycleTile(TileSet.Tile<T> tile);
    }

    interface MainThreadCallback<T> {

        void updateItemCount(int generation, int itemCount);

        void addTile(int generation, TileSet.Tile<T> tile);

        void removeTile(int generation, int position);
    }
}
