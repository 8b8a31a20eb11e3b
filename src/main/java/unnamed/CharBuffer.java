/*
 * Appends single chars into one fixed-capacity array and turns it into a result through
 * SpreadBuilder. The count kept by the base class marks the next free slot, and toArray hands
 * buffer to fillArray with a new array sized by getTotalSize.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * Collects chars into an array of fixed capacity.
 */
public final class CharBuffer extends SpreadBuilder<char[]> {
    @NotNull
    private final char[] buffer;

    public CharBuffer(int capacity) {
        super(capacity);
        buffer = new char[capacity];
    }

    @Override
    protected int getSize(@NotNull char[] array) {
        return array.length;
    }

    public final void add(char element) {
        char[] chars = buffer;
        // The current count is the write slot and is raised before the store, so the array store
        // rejects a slot at or past the capacity.
        int position = getCount();
        setCount(position + 1);
        chars[position] = element;
    }

    @NotNull
    public final char[] toArray() {
        return fillArray(buffer, new char[getTotalSize()]);
    }
}
