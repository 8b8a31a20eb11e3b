/*
 * Walks an unsigned-int progression from first toward last by step, keeping each value as raw int
 * bits. next_pVg5ArA returns the current value and advances, and next wraps that value as a
 * nullable unsigned result for the Iterator interface. The constructor sets the more flag, which
 * goes false once lastElement has been returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.UInt;

@SinceKotlin(
        version = "1.3"
)
final class UIntProgressionIterator implements Iterator, KMappedMarker {
    private final int lastElement;
    /**
     * True while at least one value remains, including lastElement itself.
     */
    private boolean more;
    private final int step;
    private int nextValue;

    @Override
    public boolean hasNext() {
        return this.more;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object next() {
        // Formats the bits as an unsigned decimal string and parses it back; for example, bits -1
        // become 4294967295.
        return kotlin.text.UStringsKt.toUIntOrNull(Integer.toUnsignedString(next_pVg5ArA()));
    }

    public int next_pVg5ArA() {
        int value = this.nextValue;
        // Stops only on exact equality with lastElement, so last must be reachable from first in
        // whole steps. Returning last clears more, and any later call throws.
        if (value == this.lastElement) {
            if (!this.more) {
                throw new NoSuchElementException();
            }

            this.more = false;
        } else {
            // int addition wraps on overflow, which matches modular unsigned arithmetic, so
            // negative steps also work.
            this.nextValue = (this.step + value);
        }

        return value;
    }

    private UIntProgressionIterator(int first, int last, int step) {
        this.lastElement = last;
        // Unsigned comparison of the bounds decides whether the range is empty
        int comparison = Integer.compareUnsigned(first, last);
        // With first 2, last 5 and step 1, the unsigned comparison is negative, so more is true.
        // With step -1 instead, more is false and the progression is empty. Comparing as unsigned
        // ranks bits -1 as the largest value.
        this.more = step > 0 ? comparison <= 0 : comparison >= 0;
        this.step = (step);
        // An empty progression starts at last, but hasNext already reports false.
        this.nextValue = this.more ? first : last;
    }

    /**
     * Public entry whose DefaultConstructorMarker argument is ignored; it forwards the bounds and
     * step unchanged.
     */
    public UIntProgressionIterator(int first, int last, int step, DefaultConstructorMarker marker) {
        this(first, last, step);
    }
}
