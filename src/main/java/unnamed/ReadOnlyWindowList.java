package unnamed;

import java.util.List;
import java.util.RandomAccess;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.AbstractList;

/**
 * A read-only view of a part of the backing list; the part is set by {@link #move(int, int)}.
 * @param <E>
 */
public final class ReadOnlyWindowList<E> extends AbstractList<E> implements RandomAccess {

    private int offset;
    private int windowSize;
    @NotNull
    private final List<E> backingList;

    public ReadOnlyWindowList(@NotNull List<? extends E> list) {
        backingList = (List<E>) list;
    }

    @Override
    public E get(int index) {
        // The index is checked against the window size, not the backing list size.
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, windowSize);
        return backingList.get(offset+index);
    }

    @Override
    public int getSize() {
        return windowSize;
    }

    // kotlinc writes these Object bridges into each subclass; javac needs them written
    @Override public boolean contains(Object element) { return super.contains((E) element); }
    @Override public int indexOf(Object element) { return super.indexOf((E) element); }
    @Override public int lastIndexOf(Object element) { return super.lastIndexOf((E) element); }

    /**
     * Moves the `offset` and `size` fields to the range from index up to size.
     */
    public final void move(int index, int size) {
        // size is an exclusive end index, not a length. move(2, 5) exposes backing items 2 to 4,
        // so getSize() returns 3. The check needs 0 <= index <= size <= backing size.
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(index, size, backingList.size());
        this.offset = index;
        this.windowSize = size - index;
    }
}
