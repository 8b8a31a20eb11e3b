/*
 * Converts signed primitive values to Kotlin unsigned ints, which are stored as the raw bits of a
 * Java int. Integer inputs keep or cut their bits, while float and double inputs go through
 * UnsignedKt.doubleToUInt. Every method is private, static and marked @InlineOnly.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.internal.InlineOnly;
import kotlin.UInt;
import kotlin.UnsignedKt;

public final class UIntConversionsKt {
    @InlineOnly
    @WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    private static final int toUInt(byte b) {
        // The byte widens with sign extension, so (byte) -1 becomes 0xFFFFFFFF, which reads as
        // 4294967295 when treated as unsigned.
        return (b);
    }

    @InlineOnly
    @WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    private static final int toUInt(short s) {
        return (s);
    }

    @InlineOnly
    @WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    private static final int toUInt(int i) {
        return (i);
    }

    @InlineOnly
    @WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    private static final int toUInt(long j) {
        // Only the low 32 bits are kept: 0x1_0000_0005L becomes 5, and -1L becomes 0xFFFFFFFF.
        return ((int) j);
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    private static final int toUInt(float f) {
        // The float is widened to double before conversion, so it uses the same routine as the
        // double overload.
        return UnsignedKt.doubleToUInt(f);
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    private static final int toUInt(double d) {
        return UnsignedKt.doubleToUInt(d);
    }
}
