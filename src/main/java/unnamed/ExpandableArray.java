/*
 * Holds a growable array of references backed by an AtomicReferenceArray: reads past the current
 * length return null, and writes past it swap in a larger copy. The array field is volatile, and
 * each method reads it once into a local so it works on one backing array throughout.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.ranges.RangesKt;

public final class ExpandableArray<T> {
    @NotNull
    private volatile AtomicReferenceArray<T> array;

    public final int currentLength() {
        return this.array.length();
    }

    @Nullable
    public final T get(int index) {
        AtomicReferenceArray<T> arr = this.array;
        // A negative index still reaches AtomicReferenceArray.get, which throws
        // IndexOutOfBoundsException.
        return index < arr.length() ? arr.get(index) : null;
    }

    public final void setSynchronized(int index, @Nullable T value) {
        AtomicReferenceArray<T> cur = this.array;
        int length = cur.length();
        if (index < length) {
            cur.set(index, value);
        } else {
            // grow to at least double the current length, copying the existing entries
            AtomicReferenceArray<T> newArray = new AtomicReferenceArray<>(RangesKt.coerceAtLeast(index + 1, length * 2));

            // Example: with length 4 and index 9 the new length is max(10, 8) = 10; entries 0 to 3
            // are copied, then slot 9 is set.
            int i;
            for(i = 0; i < length; ++i) {
                newArray.set(i, cur.get(i));
            }

            newArray.set(index, value);
            this.array = newArray;
        }

    }

    public ExpandableArray(int size) {
        this.array = new AtomicReferenceArray<>(size);
    }
}
