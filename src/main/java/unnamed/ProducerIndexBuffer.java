/*
 * Holds a queue's producer index as a volatile field, with its offset looked up once for Unsafe
 * access. setProducerIndexOrdered writes it as a lazy ordered store, and lvProducerIndex reads it
 * with volatile semantics.
 */
package unnamed;

import rx.internal.util.unsafe.UnsafeAccess;

@Contended
abstract class ProducerIndexBuffer<E> extends PaddedQueue<E>
{

    private volatile long producerIndex;
    protected final static long producerIndexOffset;

    static
    {
        producerIndexOffset = UnsafeAccess.addressOf(ProducerIndexBuffer.class, "producerIndex");
    }

    public ProducerIndexBuffer(int maxQueueSize) {
        super(maxQueueSize);
    }

    protected final void setProducerIndexOrdered(long index) {
        UnsafeAccess.UNSAFE.putOrderedLong(this, producerIndexOffset, index);
    }

    protected final long lvProducerIndex() {
        return producerIndex;
    }

}
