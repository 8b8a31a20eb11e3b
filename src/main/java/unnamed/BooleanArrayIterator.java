/*
 * Walks a boolean array from first to last element, returning unboxed values.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class BooleanArrayIterator extends BooleanIterator {
    @NotNull
    private final boolean[] array;
    private int index;

    public BooleanArrayIterator(@NotNull boolean[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public boolean nextBoolean() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Steps index back so it stays at array.length and hasNext stays false, then reports
            // the end as NoSuchElementException.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
