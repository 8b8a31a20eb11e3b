package unnamed;

/**
 * Adds the consumers' cached copy of the producer index, so a consumer reads the producer's
 * volatile index only when it has caught up with the cached value.
 */
abstract class ProducerIndexCacheQueue<E> extends ConsumerIndexQueue2<E> {
    private volatile long producerIndexCache;

    public ProducerIndexCacheQueue(int capacity) {
        super(capacity);
    }

    protected final long lvProducerIndexCache() {
        return producerIndexCache;
    }

    protected final void svProducerIndexCache(long value) {
        producerIndexCache = value;
    }
}
