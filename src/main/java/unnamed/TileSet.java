package unnamed;

import java.lang.reflect.Array;

/**
 * Tiles of a list loaded in pieces: each tile holds the items from its start position.
 */
final class TileSet {
    private TileSet() {
    }

    static class Tile<T> {
        final T[] items;
        int startPosition;
        int itemCount;

        @SuppressWarnings("unchecked")
        Tile(Class<T> itemClass, int size) {
            items = (T[]) Array.newInstance(itemClass, size);
        }
    }
}
