/*
 * Models a float interval that includes start and excludes endExclusive, through the Kotlin
 * OpenEndRange interface. A range is empty whenever start is not below the end. All empty ranges
 * compare equal to each other and share the hash code -1.
 */
package unnamed;
import kotlin.ranges.OpenEndRange;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

final class FloatHalfOpenRange implements OpenEndRange {
    private final float endExclusive;
    private final float start;

    public FloatHalfOpenRange(float start, float endExclusive) {
        super();
        this.start = start;
        this.endExclusive = endExclusive;
    }

    private final boolean lessThanOrEquals(float a, float b) {
        return a <= b;
    }

    @Override
    public boolean contains(Comparable value) {
        // Unboxes any Number to float before the bounds check. An argument that is not a Number
        // throws ClassCastException.
        return contains(((Number) value).floatValue());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof FloatHalfOpenRange) {
            // Two empty ranges are equal even when their bounds differ, for example 5..<1 and
            // 2..<2. This matches the fixed hash code that empty ranges return.
            return this.isEmpty() && ((FloatHalfOpenRange)other).isEmpty() || this.start == ((FloatHalfOpenRange)other).start && this.endExclusive == ((FloatHalfOpenRange)other).endExclusive;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.isEmpty() ? -1 : Float.floatToIntBits(this.start) * 31 + Float.floatToIntBits(this.endExclusive);
    }

    @Override
    public boolean isEmpty() {
        // Written as a negated less-than, so a NaN bound makes the comparison false and the range
        // empty.
        return !(this.start < this.endExclusive);
    }

    @Override
    @NotNull
    public String toString() {
        return this.start + "..<" + this.endExclusive;
    }

    public boolean contains(float value) {
        // For the range 1..<3, the value 1 is inside and 3 is not. A NaN value fails both
        // comparisons and is never contained.
        return value >= this.start && value < this.endExclusive;
    }

    @Override
    @NotNull
    public Float getEndExclusive() {
        return Float.valueOf(this.endExclusive);
    }

    @Override
    @NotNull
    public Float getStart() {
        return this.start;
    }
}
