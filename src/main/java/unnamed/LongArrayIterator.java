/*
 * Iterates a long array from index 0 to its end, one element per nextLong call, as a Kotlin
 * LongIterator.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class LongArrayIterator extends LongIterator {
    @NotNull
    private final long[] array;
    /**
     * The next position to read; it equals array.length once every element has been returned.
     */
    private int index;

    public LongArrayIterator(@NotNull long[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public long nextLong() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the post-increment, so after a failed call the position stays at the end and
            // hasNext stays false.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
