/*
 * Adds a consumer index field to the padded queue base, with its field offset looked up once
 * through UnsafeAccess.
 */
package unnamed;

import rx.internal.util.unsafe.UnsafeAccess;

@Contended
abstract class ConsumerIndexedQueue<E> extends PaddedQueueBase3<E> {
    protected long consumerIndex;
    protected final static long CONSUMER_INDEX_OFFSET =
            UnsafeAccess.addressOf(ConsumerIndexedQueue.class, "consumerIndex");

    public ConsumerIndexedQueue(int size) {
        super(size);
    }
}
