/*
 * Builds one flat array out of plain values mixed with spread arrays. Each of capacity slots
 * either stays empty, standing for one element taken from values at the same index, or holds a
 * spread stored by addSpread at the current count. getTotalSize gives the result length, and
 * fillArray copies plain values and expands spreads in slot order. T must be an array type, since
 * both values and spreads go through System.arraycopy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public abstract class SpreadBuilder<T> {
    /**
     * Number of argument slots, fixed at construction.
     */
    private final int capacity;

    /**
     * Next slot index. addSpread advances it, and subclasses can move it with setCount.
     */
    private int count;

    @NotNull
    private final T[] spreads;

    public SpreadBuilder(int capacity) {
        this.capacity = capacity;

        this.spreads = (T[]) new Object[capacity];
    }

    protected abstract int getSize(@NotNull T spread);

    protected final int getCount() {
        return this.count;
    }

    protected final void setCount(int count) {
        this.count = count;
    }

    protected final int getTotalSize() {
        int totalSize = 0;
        IntIterator iterator = (new IntRange(0, this.capacity - 1)).iterator();
        while (iterator.hasNext()) {
            int index = iterator.nextInt();
            T spread = this.spreads[index];
            // Empty slots count as one plain value, and filled slots add the spread's size. For
            // capacity 3 with a 4-element spread at slot 1: 1 + 4 + 1 = 6.
            totalSize += spread != null ? this.getSize(spread) : 1;
        }

        return totalSize;
    }

    @NotNull
    protected final T fillArray(@NotNull T values, @NotNull T result) {
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(result, "result");
        IntIterator iterator;
        int srcIndex = 0;
        int dstIndex = 0;
        iterator = (new IntRange(0, this.capacity - 1)).iterator();

        while(iterator.hasNext()) {
            int index = iterator.nextInt();
            T spread = spreads[index];
            if (spread != null) {
                // Copies the plain values between the previous spread and this slot, then the
                // spread's elements.
                if (srcIndex < index) {
                    int length = index - srcIndex;
                    System.arraycopy(values, srcIndex, result, dstIndex, length);
                    dstIndex += length;
                }

                int size = this.getSize(spread);
                System.arraycopy(spread, 0, result, dstIndex, size);
                dstIndex += size;
                // Skips this slot's entry in values, since the spread replaces it.
                srcIndex = index + 1;
            }
        }

        int capacity = this.capacity;
        // Copies any plain values after the last spread. Trace for capacity 3 with a spread of 4
        // at slot 1: values[0], then the 4 spread elements, then values[2], filling 6 slots.
        if (srcIndex < capacity) {
            System.arraycopy(values, srcIndex, result, dstIndex, capacity - srcIndex);
        }

        return result;
    }

    public final void addSpread(@NotNull T spreadArgument) {
        Intrinsics.checkNotNullParameter(spreadArgument, "spreadArgument");
        // Writes to the slot at count, then advances it. More than capacity spreads throws
        // ArrayIndexOutOfBoundsException.
        this.spreads[this.count++] = spreadArgument;
    }

}
