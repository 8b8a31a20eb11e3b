package unnamed;

import java.util.List;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A List of enum constants that is also a KMappedMarker.
 */
@SinceKotlin(version = "1.9")
@WasExperimental(markerClass = kotlin.ExperimentalStdlibApi.class)
public interface EnumList<E extends Enum<E>> extends List<E>, KMappedMarker {
}
