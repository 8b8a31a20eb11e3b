/*
 * Null-safe hash: null gives 0, any other value its own hashCode.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class HashUtilsKt {
    @MethodMarker
    @SinceKotlin(version = "1.3")
    private static final int hashCode(Object value) {
        return value != null ? value.hashCode() : 0;
    }
}
