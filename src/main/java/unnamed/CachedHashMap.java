/*
 * An ArrayMap that keeps its hash code between calls and drops it on each overridden write (put,
 * putAll, removeAt, setValueAt, clear), so hashing an unchanged map again skips the walk over
 * every entry.
 */
package unnamed;
import androidx.collection.ArrayMap;

import androidx.collection.SimpleArrayMap;

public final class CachedHashMap<K, V> extends ArrayMap<K, V> {

    /**
     * Zero means not yet computed, so a map whose real hash is zero is hashed again on every call.
     */
    private int cachedHash;

    @Override
    public void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }

    @Override
    public V put(K key, V value) {
        cachedHash = 0;
        return super.put(key, value);
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public V removeAt(int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public V setValueAt(int index, V value) {
        cachedHash = 0;
        return super.setValueAt(index, value);
    }
}
