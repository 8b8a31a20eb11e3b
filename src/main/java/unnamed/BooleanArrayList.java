/*
 * Collects booleans one at a time into a fixed-capacity array sized by maxSize. It then copies the
 * filled part out through the base builder's toArray, using getSize to learn each array's length.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.PrimitiveSpreadBuilder;

public final class BooleanArrayList extends PrimitiveSpreadBuilder<boolean[]> {

    @NotNull
    private final boolean[] data;

    public BooleanArrayList(int maxSize) {
        super(maxSize);
        this.data = new boolean[maxSize];
    }

    @Override
    protected int getSize(@NotNull boolean[] booleans) {
        Intrinsics.checkNotNullParameter(booleans, "<this>");
        return booleans.length;
    }

    /**
     * data is sized once in the constructor, so adding more than maxSize elements throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void add(boolean element) {
        boolean[] array = this.data;
        int index = getPosition();
        setPosition(index + 1);
        array[index] = element;
    }

    @NotNull
    public final boolean[] toArray() {
        return toArray(this.data, new boolean[size()]);
    }
}
