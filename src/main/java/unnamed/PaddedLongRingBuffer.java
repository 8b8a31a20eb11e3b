/*
 * A fixed ring of long slots addressed by raw Unsafe byte offsets, read with volatile loads and
 * written with ordered stores. The constructor seeds each slot with its own index.
 */
package unnamed;

import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;
import rx.internal.util.unsafe.UnsafeAccess;

@Contended
public abstract class PaddedLongRingBuffer<E> extends ConcurrentCircularArrayQueue<E> {

    protected final long[] buffer;

    public PaddedLongRingBuffer(final int maxCacheSize) {
        super(maxCacheSize);
        final int fillCount = (int) (mask + 1);
        // The used region needs fillCount << SPARSE_SHIFT longs. The 64 extra longs leave 32 of
        // padding before it and at least 32 after it.
        buffer = new long[(fillCount << ConcurrentCircularArrayQueue.SPARSE_SHIFT) + 64];
        for (long i = 0; i < fillCount; i++) {
            storeElementOrdered(buffer, elementOffset(i), i);
        }
    }

    // region BUFFER ACCESSORS
    private static final int elementShift;
    private static final long arrayBaseOffset;

    static {
        // The shift-based offsets assume 8-byte longs, so class loading fails on any other element
        // size.
        if (8
                != UnsafeAccess.UNSAFE.arrayIndexScale(long[].class)) {
            throw new IllegalStateException("Unexpected long[] element size");
        }
        elementShift = ConcurrentCircularArrayQueue.SPARSE_SHIFT
                + 3;
        // The shift binds looser than the minus, so this adds 32 << 3 = 256 bytes, skipping the 32
        // longs of front padding.
        arrayBaseOffset = UnsafeAccess.UNSAFE.arrayBaseOffset(long[].class) + (32L << elementShift - ConcurrentCircularArrayQueue.SPARSE_SHIFT);
    }

    /**
     * With mask 7, index 13 wraps to slot 5, at arrayBaseOffset + (5 << elementShift).
     */
    protected final long elementOffset(long index) {
        return arrayBaseOffset
                + ((index & mask) << elementShift);
    }

    protected final long loadElementVolatile(long[] buffer,
                                             long offset) {
        return UnsafeAccess.UNSAFE
                .getLongVolatile(buffer, offset);
    }

    protected final void storeElementOrdered(long[] buffer, long offset,
                                             long element) {
        UnsafeAccess.UNSAFE.putOrderedLong(buffer, offset, element);
    }
}
