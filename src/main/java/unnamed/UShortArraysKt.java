/*
 * Builds the raw short arrays behind unsigned-short arrays. UShortArray fills each slot by calling
 * init with its index, and ushortArrayOf_rL5Bavg returns its varargs array unchanged. A negative
 * size makes the array allocation throw NegativeArraySizeException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.SinceKotlin;
import kotlin.UShort;

public final class UShortArraysKt {
    @MethodMarker
    @SinceKotlin(
            version = "1.3"
    )
    @kotlin.ExperimentalUnsignedTypes
    private static final short[] UShortArray(int size, UnaryFunction<? super Integer, UShort> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        short[] array = new short[size];

        int index = 0;
        for(int n = array.length; index < n; ++index) {
            // Converts each UShort through its decimal string, parsed as an int and then narrowed,
            // so the bits are preserved: 65535 parses to 65535 and is stored as -1.
            array[index] = (short) Integer.parseInt(((UShort)init.invoke(index)).toString());
        }

        return (array);
    }

    @MethodMarker
    @SinceKotlin(
            version = "1.3"
    )
    @kotlin.ExperimentalUnsignedTypes
    private static final short[] ushortArrayOf_rL5Bavg(short... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements;
    }
}
