package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Map kept as a doubly linked list of nodes in insertion order; a new key goes to the end.
 */
public class LinkedNodeMap<K, V> {
    private Node<K, V> start;
    private Node<K, V> end;
    private int size;

    /** The node of the key, or null; this base walks the list. */
    protected Node<K, V> findNode(K key) {
        for (Node<K, V> node = start; node != null; node = node.next) {
            if (node.key.equals(key)) {
                return node;
            }
        }
        return null;
    }

    /** Adds the pair unless the key is present; returns the value already there, or null. */
    public V putIfAbsent(@NonNull K key, @NonNull V value) {
        Node<K, V> node = findNode(key);
        if (node != null) {
            return node.value;
        }
        insertNode(key, value);
        return null;
    }

    /** Appends a node for the key, which must not be present yet. */
    protected Node<K, V> insertNode(@NonNull K key, @NonNull V value) {
        Node<K, V> node = new Node<>(key, value);
        size++;
        if (end == null) {
            start = node;
        } else {
            end.next = node;
            node.adjacent = end;
        }
        end = node;
        return node;
    }

    /** Unlinks the key's node; returns its value, or null when the key is absent. */
    public V remove(@NonNull K key) {
        Node<K, V> node = findNode(key);
        if (node == null) {
            return null;
        }
        size--;
        if (node.adjacent != null) {
            node.adjacent.next = node.next;
        } else {
            start = node.next;
        }
        if (node.next != null) {
            node.next.adjacent = node.adjacent;
        } else {
            end = node.adjacent;
        }
        node.next = null;
        node.adjacent = null;
        return node.value;
    }

    public int size() {
        return size;
    }

    /** One pair of the map; adjacent is the node inserted just before it (null for the first). */
    static class Node<K, V> implements Map.Entry<K, V> {
        final K key;
        final V value;
        Node<K, V> next;
        Node<K, V> adjacent;

        Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException("The value of a map node is fixed");
        }
    }
}
