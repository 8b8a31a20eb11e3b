/*
 * Keeps the two indices as volatile longs. Callers read them with the lv methods and move them
 * only by compare-and-set through Unsafe, at field offsets found when the class loads.
 */
package unnamed;

import rx.internal.util.unsafe.ConcurrentSequencedCircularArrayQueue;
import rx.internal.util.unsafe.UnsafeAccess;

/**
 * Sequenced ring buffer with a producer index and a consumer index that several threads may each
 * advance by compare-and-set.
 */
abstract class ConsumerIndexQueue<E> extends ConcurrentSequencedCircularArrayQueue<E> {
    /**
     * The offsets are looked up by field name, so renaming producerIndex or consumerIndex breaks
     * them.
     */
    private static final long PRODUCER_INDEX_OFFSET = UnsafeAccess.addressOf(ConsumerIndexQueue.class, "producerIndex");
    private static final long CONSUMER_INDEX_OFFSET = UnsafeAccess.addressOf(ConsumerIndexQueue.class, "consumerIndex");

    private volatile long producerIndex;
    private volatile long consumerIndex;

    ConsumerIndexQueue(int capacity) {
        super(capacity);
    }

    protected final long lvProducerIndex() {
        return producerIndex;
    }

    /**
     * Returns false and changes nothing when the index no longer equals expected, for example
     * after another thread moved it first.
     */
    protected final boolean casProducerIndex(long expected, long newValue) {
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, PRODUCER_INDEX_OFFSET, expected, newValue);
    }

    protected final long lvConsumerIndex() {
        return consumerIndex;
    }

    protected final boolean casConsumerIndex(long expected, long newValue) {
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, CONSUMER_INDEX_OFFSET, expected, newValue);
    }
}
