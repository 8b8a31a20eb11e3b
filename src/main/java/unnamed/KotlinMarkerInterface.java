package unnamed;

import kotlin.SinceKotlin;
import kotlin.contracts.SimpleEffect;

/**
 * Marker interface extending Kotlin's contract SimpleEffect, declaring no members of its own.
 */
@BinaryRetainedMarker
@ExperimentalFeature
@SinceKotlin(
        version = "1.3"
)
public interface KotlinMarkerInterface extends SimpleEffect{

}
