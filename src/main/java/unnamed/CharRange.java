package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.ExperimentalStdlibApi;
import kotlin.Deprecated;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.CharProgression;

/**
 * A range of values of type `Char`.
 */
public final class CharRange extends CharProgression implements ClosedRange, ClosedRange2 {
    public CharRange(char start, char endInclusive) {
        super(start, endInclusive, 1);
    }

    @SinceKotlin(
            version = "1.9"
    )
    @WasExperimental(
            markerClass = ExperimentalStdlibApi.class
    )
    @Deprecated(
            message = "Can throw an exception when it's impossible to represent the value with Char type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw."
    )
    public static void getEndExclusive$annotations() {
    }

    public boolean contains(Comparable value) {
        return this.contains(((Character) value).charValue());
    }

    @NotNull
    public Character getEndExclusive() {
        if (this.getLast() == '\uffff') {
            throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.".toString());
        } else {
            return (char) (this.getLast() + 1);
        }
    }

    @NotNull
    public Character getEndInclusive() {
        return this.getLast();
    }

    @NotNull
    public Character getStart() {
        return this.getFirst();
    }

    public boolean equals(@Nullable Object other) {
        if (other instanceof CharRange) {
            return this.isEmpty() && ((CharRange) other).isEmpty() || this.getFirst() == ((CharRange) other).getFirst() && this.getLast() == ((CharRange) other).getLast();
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.isEmpty() ? -1 : this.getFirst() * 31 + this.getLast();
    }

    public boolean isEmpty() {
        return Intrinsics.compare((int) this.getFirst(), (int) this.getLast()) > 0;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getFirst());
        sb.append("..");
        sb.append(this.getLast());
        return sb.toString();
    }

    public boolean contains(char value) {
        return Intrinsics.compare((int) this.getFirst(), value) <= 0 && Intrinsics.compare((int) value, this.getLast()) <= 0;
    }

    @NotNull
    public static final CharRange.Companion Companion = new CharRange.Companion((DefaultConstructorMarker) null);
    @NotNull
    private static final CharRange EMPTY = new CharRange('\u0001', '\u0000');

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final CharRange getEMPTY() {
            return CharRange.EMPTY;
        }
    }
}
