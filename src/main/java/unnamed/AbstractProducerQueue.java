/*
 * Adds a producer index to the padded queue base, with its field offset fetched once through
 * UnsafeAccess for direct memory access.
 */
package unnamed;

import rx.internal.util.unsafe.UnsafeAccess;

@Contended
abstract class AbstractProducerQueue<E> extends PaddedQueueBase2<E> {
   protected static final long PRODUCER_INDEX_OFFSET = UnsafeAccess.addressOf(AbstractProducerQueue.class, "producerIndex");
   protected long producerIndex;
   protected long padding;
   public AbstractProducerQueue(int bufferSize) {
        super(bufferSize);
   }
 
}
