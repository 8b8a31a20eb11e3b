package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.ranges.ClosedFloatingPointRange;

final class DoubleClosedRange implements ClosedFloatingPointRange {

    private final double start;
    private final double endInclusive;

    public DoubleClosedRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean contains(Comparable comparable) {
        // Throws ClassCastException for anything that is not a Number.
        return contains(((Number) comparable).doubleValue());
    }

    @NotNull
    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }

    @NotNull
    @Override
    public Double getStart() {
        return start;
    }

    @NotNull
    @Override
    public Double getEndInclusive() {
        return endInclusive;
    }

    @Override
    public boolean isEmpty() {
        // The range is empty when start exceeds end. It is also empty when either bound is NaN,
        // since NaN comparisons are false.
        return !lessThanOrEquals(start, endInclusive);
    }

    @Override
    public boolean lessThanOrEquals(Comparable a, Comparable b) {
        return lessThanOrEquals(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }

    public boolean contains(double value) {
        return value >= start && value <= endInclusive;
    }

    public boolean lessThanOrEquals(double a, double b) {
        return a <= b;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // All empty ranges compare equal whatever their bounds, e.g. 2..1 equals 5..0.
        return other instanceof DoubleClosedRange
                && (isEmpty() && ((DoubleClosedRange) other).isEmpty()
                    || start == ((DoubleClosedRange) other).start
                        && endInclusive == ((DoubleClosedRange) other).endInclusive);
    }

    @Override
    public int hashCode() {
        // Empty ranges share hash -1 to agree with equals.
        return isEmpty() ? -1 : Double.hashCode(start) * 31 + Double.hashCode(endInclusive);
    }
}
