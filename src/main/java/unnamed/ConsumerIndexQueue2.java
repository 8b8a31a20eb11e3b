/*
 * Adds a volatile consumer index on top of the padded bounded queue; it is read with a volatile
 * load and changed by an Unsafe compare-and-swap, using the field offset looked up once when the
 * class loads.
 */
package unnamed;

import rx.internal.util.unsafe.UnsafeAccess;

@Contended
abstract class ConsumerIndexQueue2<E> extends PaddedBoundedQueue<E> {
    protected final static long consumerIndexOffset = UnsafeAccess.addressOf(ConsumerIndexQueue2.class, "consumerIndex");

    private volatile long consumerIndex;

    public ConsumerIndexQueue2(int capacity) {
        super(capacity);
    }

    protected final boolean casConsumerIndex(long expected, long newValue) {
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, consumerIndexOffset, expected, newValue);
    }

    protected final long lvConsumerIndex() {
        return consumerIndex;
    }
}
