/*
 * Builds primitive long arrays that hold unsigned 64-bit values, stored as their signed
 * two's-complement bit patterns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.ULong;

public final class UnsignedLongArrayKt {
    @InlineOnly
    @kotlin.ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    private static final long[] ULongArray(int size, UnaryFunction<? super Integer, ULong> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        long[] values = new long[size];
        for (int index = 0; index < size; index++) {
            // Parses the ULong's decimal text as unsigned, so 18446744073709551615 is stored as
            // -1L.
            values[index] = Long.parseUnsignedLong(init.invoke(Integer.valueOf(index)).toString());
        }
        return (values);
    }

    @InlineOnly
    @kotlin.ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    private static final long[] ulongArrayOf_QwZRm1k(long... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements;
    }
}
