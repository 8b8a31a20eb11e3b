/*
 * Holds a private helper that casts a short to a char, keeping its 16 bits, so -1 becomes U+FFFF.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.internal.InlineOnly;

public final class ShortUtilsKt {
    @SinceKotlin(version = "1.5")
    @InlineOnly
    @WasExperimental(markerClass = kotlin.ExperimentalStdlibApi.class)
    private static final char Char_xj2QHRw(short s) {
        return (char) s;
    }
}
