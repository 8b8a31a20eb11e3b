/*
 * Empty static method that only carries the SinceKotlin annotation.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class VolatileKt {
    @SinceKotlin(version = "1.9")
    public static void Volatile$annotations() {
    }
}
