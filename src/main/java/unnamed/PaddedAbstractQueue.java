package unnamed;

import java.util.AbstractQueue;

/**
 * Abstract queue base class that only declares padding fields.
 *
 * @param <E> The element type of the queue.
 */
abstract class PaddedAbstractQueue<E> extends AbstractQueue<E> implements SimpleQueue<E> {

    /**
     * Sixteen longs, 16 × 8 = 128 bytes, placed between subclass fields and those of neighbouring
     * objects.
     */
    long padding00, padding01, padding02, padding03, padding04, padding05, padding06, padding07,
            padding08, padding09, padding0A, padding0B, padding0C, padding0D, padding0E, padding0F;
}
