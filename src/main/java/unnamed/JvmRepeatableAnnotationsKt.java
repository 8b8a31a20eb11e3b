/*
 * Holds an empty static method that carries the SinceKotlin 1.6 annotation.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class JvmRepeatableAnnotationsKt {
    @SinceKotlin(version = "1.6")
    public static void JvmRepeatable$annotations() {
    }
}
