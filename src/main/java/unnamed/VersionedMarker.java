/*
 * Kotlin contract effect interface carrying marker annotations, available since Kotlin 1.3.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.contracts.Effect;

@BinaryRetainedMarker
@ExperimentalFeature
@SinceKotlin(version = "1.3")
public interface VersionedMarker extends Effect {
}
