package unnamed;
import androidx.annotation.Nullable;

import java.util.Collection;

/**
 * A collection of Item2 that also acts as a ByteSequenceSource and adds access by index.
 */
public interface ItemCollection extends Collection<Item2>, ByteSequenceSource {
	

    /**
     * Return the nth item in the collection.
     */
    abstract @Nullable Item2 get(int paramInt);
}
