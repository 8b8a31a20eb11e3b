/*
 * Holds only an empty annotation-carrier method marked as available since Kotlin 1.4.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class ThrowsKt {
	@SinceKotlin(version = "1.4")
	public static void Throws$annotations() {
	}
}
