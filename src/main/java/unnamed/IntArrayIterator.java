/*
 * Walks an int array from first to last element as an IntIterator, with a cursor that hasNext
 * compares against the array length.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

final class IntArrayIterator extends IntIterator {
    @NotNull
    private final int[] array;
    private int index;

    public IntArrayIterator(@NotNull int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public int nextInt() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so a failed call leaves the cursor at the length, and hasNext
            // stays false.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
