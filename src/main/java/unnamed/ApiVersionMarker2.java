/*
 * Empty marker interface carrying Kotlin's SinceKotlin annotation with version 1.1.
 */
package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin(
   version = "1.1"
)
public interface ApiVersionMarker2 {
}
