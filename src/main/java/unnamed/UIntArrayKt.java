/*
 * Produces the plain int storage behind unsigned-int arrays: one method fills the storage from an
 * index-to-UInt function, and the other hands back its varargs array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.UInt;
import kotlin.jvm.functions.Function1;

public final class UIntArrayKt {
    @InlineOnly
    @kotlin.ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    private static final int[] UIntArray(int size, Function1<? super Integer, UInt> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        int[] storage = new int[size];
        for (int index = 0; index < size; index++) {
            // UInt.toString gives the unsigned decimal, so 4294967295 parses and is stored as -1.
            storage[index] = Integer.parseUnsignedInt(init.invoke(index).toString());
        }
        return (storage);
    }

    @InlineOnly
    @kotlin.ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    private static final int[] uintArrayOf__ajY_9A(int... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Returns the caller's array itself, not a copy.
        return elements;
    }
}
