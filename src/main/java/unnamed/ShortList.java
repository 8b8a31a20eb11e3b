/*
 * Collects shorts into an array whose size is fixed in the constructor, tracking the fill count
 * through the inherited position, and copies them out with the base builder's toArray. Capacity is
 * fixed, so any add past the constructor size throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PrimitiveSpreadBuilder;

public final class ShortList extends PrimitiveSpreadBuilder<short[]> {
    @NotNull
    private final short[] data;

    public ShortList(int size) {
        super(size);
        this.data = new short[size];
    }

    @Override
    protected int getSize(@NotNull short[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    public final void add(short value) {
        short[] values = this.data;
        int position = this.getPosition();
        this.setPosition(position + 1);
        values[position] = value;
    }

    @NotNull
    public final short[] toArray() {
        return this.toArray(this.data, new short[this.size()]);
    }
}
