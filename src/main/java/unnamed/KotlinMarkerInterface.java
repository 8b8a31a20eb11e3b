package unnamed;

/**
 * A member-less marker that carries only its annotations and the Implication supertype.
 */
@BinaryRetainedMarker
@ExperimentalFeature
@SinceVersion(
        version = "1.3"
)
public interface KotlinMarkerInterface extends Implication{

}
