/*
 * A bounded multi-producer queue that guards each slot with a sequence number. A producer claims a
 * slot by a compare-and-set on the producer index, but only when the slot's sequence equals that
 * index. It stores the element, then publishes index+1. A consumer claims a slot when the sequence
 * equals its index+1, clears the slot, and writes index plus capacity, which frees the slot for
 * the producer one lap later. Both loops retry whenever a compare-and-set loses a race or a slot
 * is mid-update.
 */
package unnamed;

@QueueMarker
public class BoundedMpscQueue<E> extends ConsumerIndexQueue<E> {
    long pad0;
    long pad102;
    long pad112;
    long pad122;
    long pad132;
    long pad142;
    long pad17;
    long pad22;
    long pad32;
    long pad42;
    long pad52;
    long pad62;
    long pad72;
    long pad82;
    long pad92;

    public BoundedMpscQueue(int capacity) {
        // Capacity is at least 2, so a request for 1 builds a queue of 2.
        super(Math.max(2, capacity));
    }

    @Override
    public boolean isEmpty() {
        return lvConsumerIndex() == lvProducerIndex();
    }

    @Override
    public boolean offer(E e) {
        // Nulls are refused because peek treats a null slot as one that is not yet filled.
        if (e == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        long capacity = mask + 1;
        long[] sBuffer = this.sequenceBuffer;
        long consumerIndexCache = Long.MIN_VALUE;
        while (true) {
            long producerIndex = lvProducerIndex();
            long seqOffset = calcSequenceOffset(producerIndex);
            // A delta of 0 means the slot is free for this index. A positive delta means another
            // producer already took it, so the loop rereads the producer index.
            long delta = lvSequence(sBuffer, seqOffset) - producerIndex;
            if (delta == 0) {
                long nextIndex = 1 + producerIndex;
                if (casProducerIndex(producerIndex, nextIndex)) {
                    spElement(calcElementOffset(producerIndex), e);
                    soSequence(sBuffer, seqOffset, (nextIndex));
                    return true;
                }
            } else if (delta < 0) {
                // slot not yet freed by a consumer: the queue may be full
                long wrapPoint = producerIndex - capacity;
                // Example with capacity 4 and producer index 6: wrapPoint is 2. If the consumer
                // index is still 2 or lower, slot 2 from the previous lap is unconsumed and offer
                // returns false. The cached consumer index avoids reloading it when a retry can
                // show nothing new.
                if (wrapPoint >= consumerIndexCache) {
                    long consumerIndex = lvConsumerIndex();
                    consumerIndexCache = consumerIndex;
                    if (wrapPoint >= consumerIndex) {
                        return false;
                    }
                } else {
                    continue;
                }
            }
        }
    }

    @Override
    public E peek() {
        while (true) {
            long consumerIndex = lvConsumerIndex();
            E e = lpElement(calcElementOffset(consumerIndex));
            // A null slot with differing indices means a producer has claimed the slot but not yet
            // stored into it, so peek spins until the element appears.
            if (e != null || consumerIndex == lvProducerIndex()) {
                return e;
            }
        }
    }

    @Override
    public E poll() {
        long[] sBuffer = this.sequenceBuffer;
        long producerIndexCache = -1L;
        while (true) {
            long consumerIndex = lvConsumerIndex();
            long seqOffset = calcSequenceOffset(consumerIndex);
            long sequence = lvSequence(sBuffer, seqOffset);
            long nextIndex = 1 + consumerIndex;
            long delta = sequence - nextIndex;
            if (delta == 0) {
                if (casConsumerIndex(consumerIndex, nextIndex)) {
                    long offset = calcElementOffset(consumerIndex);
                    E e = lpElement(offset);
                    // The slot is cleared before its sequence is advanced, so a producer never
                    // sees a freed slot that still holds the old element.
                    spElement(offset, null);
                    soSequence(sBuffer, seqOffset, consumerIndex + mask + 1);
                    return e;
                }
            } else if (delta < 0) {
                // slot not yet filled by a producer: the queue may be empty
                if (consumerIndex >= producerIndexCache) {
                    long producerIndex = lvProducerIndex();
                    producerIndexCache = producerIndex;
                    // Equal indices mean the queue is truly empty. Otherwise a producer has
                    // claimed the slot without publishing it, and poll spins.
                    if (consumerIndex == producerIndex) {
                        return null;
                    }
                } else {
                    continue;
                }
            }
        }
    }

    @Override
    public int size() {
        // The consumer index is read on both sides of the producer read and retried until it holds
        // steady, so the difference comes from one consistent moment.
        long consumerIndexBefore = lvConsumerIndex();
        while (true) {
            long producerIndex = lvProducerIndex();
            long consumerIndexAfter = lvConsumerIndex();
            if (consumerIndexBefore == consumerIndexAfter) {
                return (int) (producerIndex - consumerIndexAfter);
            }
            consumerIndexBefore = consumerIndexAfter;
        }
    }
}
