/*
 * Iterates a double array from index 0 to its end, returning unboxed doubles.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class DoubleArrayIterator extends kotlin.collections.DoubleIterator {
    @NotNull
    private final double[] array;
    private int index;

    public DoubleArrayIterator(@NotNull double[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public double nextDouble() {
        try {
            // The index is incremented before the array access can throw.
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Restores the index after an over-read so it stays equal to the array length and
            // never grows past the end.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
