/*
 * Empty static methods, named for E and PI, that carry the SinceKotlin annotation; they hold no
 * values.
 */
package unnamed;

import kotlin.SinceKotlin;

class MathConstantsKt {

    public MathConstantsKt() {
    }

    @SinceKotlin(
            version = "1.2"
    )
    public static void getE$annotations() {
    }

    @SinceKotlin(
            version = "1.2"
    )
    public static void getPI$annotations() {
    }

}
