/*
 * Closed range of long values with step 1, built on LongProgression so first and last come from
 * the progression. A range is empty when first exceeds last, and the shared empty instance 1..0 is
 * reached through Companion. Equality and hashing treat every empty range alike, and the exclusive
 * end refuses a range ending at Long.MAX_VALUE.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.Deprecated;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.LongProgression;

/**
 * A range of values of type `Long`.
 */
public final class LongRange extends LongProgression implements ClosedRange, ClosedRange2 {
    @NotNull 
    public static final LongRange.Companion Companion;
    @NotNull 
    private static final LongRange EMPTY;
    
    public LongRange(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }
    
    @Override
    public boolean contains(Comparable value) {
        // The value is converted through Number, so a Comparable that is not a Number throws
        // ClassCastException.
        return 
                this.contains(((Number)value).longValue()
                );
    }
    public boolean contains(long value) {
        // Both ends are inclusive: 3..5 contains 3 and 5 but not 6, and an empty range such as
        // 1..0 contains nothing.
        return this.getFirst() <= value && value <= this.getLast();
    }
    
    @Override
    public boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }
    
    @Override
    @NotNull 
    public Long getEndInclusive() {
        return Long.valueOf(this.getLast());
    }
    
    @Override
    @NotNull 
    public Long getStart() {
        return Long.valueOf(this.getFirst());
    }
    
    @Override
    public boolean equals(@Nullable Object other) {
        // Any two empty ranges are equal whatever their bounds, so 5..2 equals 1..0; non-empty
        // ranges must match on both first and last.
        return 
                other instanceof LongRange && (this.isEmpty() && ((LongRange)other).isEmpty() 
                        || this.getFirst() == ((LongRange)other).getFirst() && this.getLast() == ((LongRange)other).getLast());
    }
    
    @Override
    public int hashCode() {
        // Empty ranges all hash to -1 to agree with equals; otherwise each bound's high 32 bits
        // are XORed into it and combined as 31*first + last, so 2..3 gives 65.
        return this.isEmpty() ? -1 : (
                int)(31 * (this.getFirst() ^ (long)((int)(this.getFirst() >>> 32))) + (this.getLast() ^ (long)((int)(this.getLast() >>> 32)))
                );
    }
    
    @Override
    @NotNull 
    public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.append(this.getFirst()).append("..").append(this.getLast()).toString();
    }
    
    @Deprecated(
            message = "Can throw an exception when it's impossible to represent the value with Long type, for example, when the range includes MAX_VALUE. It's recommended to use \'endInclusive\' property that doesn\'t throw."
    )
    @SinceKotlin(version = "1.9")
    @WasExperimental(markerClass = kotlin.ExperimentalStdlibApi.class)
    public static void getEndExclusive$annotations() {
    }
    
    @Override
    @NotNull 
    public Long getEndExclusive() {
        // Adding 1 to Long.MAX_VALUE would wrap to Long.MIN_VALUE, so that case throws; 1..9
        // returns 10.
        if (this.getLast() == 9223372036854775807L) throw new IllegalStateException(
                    "Cannot return the exclusive upper bound of a range that includes MAX_VALUE."
                    );
        else return 
                Long.valueOf(this.getLast() + 1L
                );
    }
    
    static {
        Companion = new LongRange.Companion((DefaultConstructorMarker)null);
        // First 1 is greater than last 0, so isEmpty is true for this instance.
        EMPTY = new LongRange(1L, 0L);
    }
    
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull 
        public final LongRange getEMPTY() {
            return LongRange.EMPTY;
        }
        
        private Companion() {
        }
    }
}
