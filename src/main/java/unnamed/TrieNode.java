package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One character of a {@link CharTrie}: its children by character, and the value of the word
 * that ends here (a leaf).
 */
public class TrieNode<T> {

    private final char character;
    private final Map<Character, TrieNode<T>> children = new HashMap<>();
    private boolean leaf;
    private T value;

    public TrieNode(char character) {
        this.character = character;
    }

    public TrieNode<T> child(char c) {
        return children.get(c);
    }

    public TrieNode<T> addChild(char c) {
        TrieNode<T> node = new TrieNode<>(c);
        children.put(c, node);
        return node;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
