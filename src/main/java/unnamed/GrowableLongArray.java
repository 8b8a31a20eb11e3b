/*
 * Collects long values into a backing array whose length is fixed at construction, for the
 * SpreadBuilder base class to assemble. add writes each value at the current count and raises the
 * count by one. toArray passes the backing array and a new array of getTotalSize() length to
 * fillArray.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class GrowableLongArray extends SpreadBuilder<long[]> {
    @NotNull private final long[] values;

    public GrowableLongArray(int size) {
        super(size);
        this.values = new long[size];
    }

    @Override
    protected int getSize(@NotNull long[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    public final void add(long element) {
        long[] array = this.values;
        int index = this.getCount();
        this.setCount(index + 1);
        array[index] = element;
    }

    @NotNull
    public final long[] toArray() {
        return this.fillArray(this.values, new long[this.getTotalSize()]);
    }
}
