/*
 * Walks an unsigned-long progression from first toward last in fixed steps, with values held in
 * signed long fields and compared as unsigned. The constructor decides whether the range is empty,
 * and next_s_VKNKU returns the current value and advances it. next converts that raw value to a
 * boxed ULong.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ULong;

@SinceKotlin(
        version = "1.3"
)
final class ULongIterator implements Iterator, KMappedMarker {
    private boolean nextAvailable;
    private final long end;
    private final long step;
    private long next;

    /**
     * Delegates to the private constructor; the marker argument only distinguishes the signature.
     */
    public ULongIterator(long first, long last, long step, DefaultConstructorMarker marker) {
        this(first, last, step);
    }

    public boolean hasNext() {
        return this.nextAvailable;
    }

    /**
     * Goes through the unsigned decimal string so that raw values with the top bit set become
     * large ULong values instead of negative numbers.
     */
    public Object next() {
        return kotlin.text.UStringsKt.toULongOrNull(Long.toUnsignedString(this.next_s_VKNKU()));
    }

    /**
     * When the current value equals end, it is returned once and nextAvailable is cleared, so the
     * following call throws. Example: first 1, last 3, step 1 yields 1, 2, 3 and then throws.
     */
    public long next_s_VKNKU() {
        long value = this.next;
        if (value == this.end) {
            if (!this.nextAvailable) {
                throw new NoSuchElementException();
            }

            this.nextAvailable = false;
        } else {
            long current = this.next;
            long increment = this.step;
            this.next = (increment + current);
        }

        return value;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    private ULongIterator(long first, long last, long step) {
        this.end = last;
        // A positive step needs first <= last, and any other step needs first >= last, both
        // compared unsigned. Example: first 5, last 3, step 1 gives an empty range.
        this.nextAvailable = step > 0L ? Long.compareUnsigned(first, last) <= 0 : Long.compareUnsigned(first, last) >= 0;
        this.step = (step);
        // For an empty range, next is set to end so that the first call finds nextAvailable false
        // and throws.
        this.next = !this.nextAvailable ? this.end : first;
    }
}
