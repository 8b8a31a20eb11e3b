package unnamed;

import java.util.List;

/**
 * A List of enum constants that is also a ByteSequenceSource.
 */
@SinceKotlin(version = "1.9")
@WasExperimental(markerClass = kotlin.OooO00o.class)
public interface EnumList<E extends Enum<E>> extends List<E>, ByteSequenceSource {
}
