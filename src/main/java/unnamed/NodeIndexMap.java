/*
 * Extends LinkedNodeMap with a HashMap index from keys to its nodes, so findNode, contains and
 * ceil use hash lookups. putIfAbsent indexes each newly inserted node, and remove clears the key
 * from both structures.
 */
package unnamed;
import androidx.annotation.NonNull;

import androidx.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public class NodeIndexMap<K, V> extends LinkedNodeMap<K, V> {
    // Direct key lookup for the nodes held by the base map
    private HashMap<K, LinkedNodeMap.Node<K, V>> entryMap = new HashMap<>();
    @Override
    protected Node<K, V> findNode(K key) {
        return entryMap.get(key);
    }

    public Map.Entry<K, V> ceil(K key){
        // Only a present key yields an entry, its node's adjacent one; otherwise null, with no
        // search for a nearby key.
        if(contains(key
        )){
            return entryMap.get(key).adjacent;
        }
        return null;
    }

    public boolean contains(K key){
        return entryMap.containsKey(key);
    }

    @Override
    public V putIfAbsent(@NonNull K key, @NonNull V value) {
        Node<K, V> entry = findNode(key);
        if (entry != null) {
            return entry.value;
        }
        // Records the node insertNode returns, which later findNode and ceil calls read back.
        entryMap.put(key, insertNode(key, value));
        return null;
    }

    @Override
    public V remove(@NonNull K key) {

        V v = super.remove(key);
        entryMap.remove(key);
        return v;
    }
}
