/*
 * Walks a short array from its first element, handing out each value unboxed through nextShort
 * until the length is reached.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class ShortArrayIterator extends ShortIterator {
    @NotNull
    private final short[] array;
    private int index;

    public ShortArrayIterator(@NotNull short[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public short nextShort() {
        // index++ has already moved past the end when the access fails, so it is stepped back to
        // stay at the length and the error is reported as NoSuchElementException.
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
