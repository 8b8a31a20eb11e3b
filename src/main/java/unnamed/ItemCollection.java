package unnamed;
import androidx.annotation.Nullable;

import java.util.Collection;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A collection of Item2 that also acts as a ByteSequenceSource and adds access by index.
 */
public interface ItemCollection extends Collection<Item2>, KMappedMarker {
	

    /**
     * Return the nth item in the collection.
     */
    abstract @Nullable Item2 get(int paramInt);
}
