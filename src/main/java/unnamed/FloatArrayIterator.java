/*
 * Iterates a float array from index 0 to its end, returning unboxed floats.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class FloatArrayIterator extends FloatIterator {
    @NotNull
    private final float[] array;
    private int index;

    public FloatArrayIterator(@NotNull float[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public float nextFloat() {
        try {
            // The index is incremented before the array access can throw.
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment after an over-read, so the index stays at the array length and
            // hasNext keeps returning false.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
