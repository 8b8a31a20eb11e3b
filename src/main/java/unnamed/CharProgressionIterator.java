package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

/**
 * An iterator over a progression of values of type `Char`.
 * @property step the number by which the value is incremented on each step.
 *
 * @constructor Creates a CharProgressionIterator for the given range.
 */
public final class CharProgressionIterator extends CharIterator {
    private final int step;
    private final int end;

    private boolean pending;
    private int next;

    public CharProgressionIterator(char start, char end, int step) {
        this.step = step;
        this.end = (char) end;
        // Non-empty when start does not pass end in the step's direction. For example, 'c' to 'a'
        // with step 1 is empty.
        this.pending = step > 0 ? Intrinsics.compare((int) start, (int) end) <= 0 : Intrinsics.compare((int) start, (int) end) >= 0;
        // An empty range starts at end with pending false, so the first nextChar throws.
        this.next = this.pending ? (char) start : (char) ((int)this.end);
    }

    public final int getStep() {
        return this.step;
    }

    @Override
    public boolean hasNext() {
        return this.pending;
    }

    @Override
    public char nextChar() {
        int value = this.next;
        if (value == this.end) {
            if (!this.pending) {
                throw new NoSuchElementException();
            }

            // end is returned once, then pending turns false so hasNext stops.
            this.pending = false;
        } else {
            this.next += this.step;
        }

        return (char)value;
    }
}
