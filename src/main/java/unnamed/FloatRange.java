/*
 * Closed float interval implementing the Kotlin range contract; the generic Comparable overloads
 * cast to Number and delegate to the float overloads. A range is empty when start is greater than
 * endInclusive, or when either bound is NaN, since every comparison with NaN is false.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.ranges.ClosedFloatingPointRange;

final class FloatRange implements ClosedFloatingPointRange {

    private final float start;
    private final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean contains(Comparable comparable) {
        // A non-Number argument throws ClassCastException.
        return contains(((Number) comparable).floatValue());
    }

    @NotNull
    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }

    @NotNull
    @Override
    public Float getStart() {
        return start;
    }

    @NotNull
    @Override
    public Float getEndInclusive() {
        return endInclusive;
    }

    @Override
    public boolean isEmpty() {
        return !lessThanOrEquals(start, endInclusive);
    }

    @Override
    public boolean lessThanOrEquals(Comparable a, Comparable b) {
        return lessThanOrEquals(((Number) a).floatValue(), ((Number) b).floatValue());
    }

    public boolean contains(float value) {
        return value >= start && value <= endInclusive;
    }

    public boolean lessThanOrEquals(float a, float b) {
        return a <= b;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // All empty ranges are equal to each other whatever their bounds, so (2, 1) equals (5, 0);
        // hashCode agrees by returning -1 for any empty range.
        return other instanceof FloatRange
                && (isEmpty() && ((FloatRange) other).isEmpty()
                    || start == ((FloatRange) other).start
                        && endInclusive == ((FloatRange) other).endInclusive);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : Float.floatToIntBits(start) * 31 + Float.floatToIntBits(endInclusive);
    }
}
