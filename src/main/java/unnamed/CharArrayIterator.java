/*
 * Iterates the chars of an array in order without boxing, and throws NoSuchElementException once
 * past the end.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class CharArrayIterator extends CharIterator {
    @NotNull
    private final char[] array;
    private int index;

    public CharArrayIterator(@NotNull char[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public char nextChar() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The post-increment has already run when the access fails, so the index is stepped
            // back to keep hasNext and later calls consistent.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
