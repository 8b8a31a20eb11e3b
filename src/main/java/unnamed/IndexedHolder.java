/*
 * Mutable holder that pairs a value with its index and parent index, both -1 until set, plus a
 * kind, a label and a description.
 */
package unnamed;

public class IndexedHolder<T> {
    public T value;
    public int index = -1;
    public int parentIndex = -1;
    public int kind;
    public String label;
    public String description;

    public IndexedHolder() {
    }

    public IndexedHolder(int index) {
        this.index = index;
    }

    public IndexedHolder(int index, T value) {
        this.index = index;
        this.value = value;
    }
}
