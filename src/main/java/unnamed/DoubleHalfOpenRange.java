package unnamed;
import kotlin.ranges.OpenEndRange;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * Half-open range: start is included and endExclusive is excluded.
 */
final class DoubleHalfOpenRange implements OpenEndRange {
    private final double endExclusive;
    private final double start;

    public DoubleHalfOpenRange(double start, double endExclusive) {
        super();
        this.start = start;
        this.endExclusive = endExclusive;
    }

    private final boolean lessThanOrEquals(double a, double b) {
        return a <= b;
    }

    @Override
    public boolean contains(Comparable value) {
        // A value that is not a Number throws ClassCastException.
        return contains(((Number) value).doubleValue());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof DoubleHalfOpenRange) {
            // All empty ranges are equal regardless of bounds, for example 2..<1 equals 5..<5.
            return this.isEmpty() && ((DoubleHalfOpenRange)other).isEmpty() || this.start == ((DoubleHalfOpenRange)other).start && this.endExclusive == ((DoubleHalfOpenRange)other).endExclusive;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1 so that hashCode agrees with equals.
        return this.isEmpty() ? -1 : Double.hashCode(this.start) * 31 + Double.hashCode(this.endExclusive);
    }

    @Override
    public boolean isEmpty() {
        // Written as a negated less-than, so a NaN bound makes the range empty.
        return !(this.start < this.endExclusive);
    }

    @Override
    @NotNull
    public String toString() {
        return this.start + "..<" + this.endExclusive;
    }

    public boolean contains(double value) {
        // A NaN value is never contained.
        return value >= this.start && value < this.endExclusive;
    }

    @Override
    @NotNull
    public Double getEndExclusive() {
        return Double.valueOf(this.endExclusive);
    }

    @Override
    @NotNull
    public Double getStart() {
        return this.start;
    }
}
