package unnamed;
import kotlin.text.MatchGroup;
import androidx.annotation.Nullable;

import java.util.Collection;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A collection of MatchGroup that also acts as a ByteSequenceSource and adds access by index.
 */
public interface ItemCollection extends Collection<MatchGroup>, KMappedMarker {
	

    /**
     * Return the nth item in the collection.
     */
    abstract @Nullable MatchGroup get(int index);
}
