package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * An iterator over a sequence of the characters.
 */

public abstract class CharIterator implements Iterator<Character>, KMappedMarker {

    /**
     * The iterator is read-only, so remove always throws.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Boxes the char from nextChar. Subclasses implement only nextChar.
     */
    @NotNull
    public final Character next() {
        return Character.valueOf(nextChar());
    }

    /**
     * Returns the next character in the sequence.
     */
    public abstract char nextChar();
}
