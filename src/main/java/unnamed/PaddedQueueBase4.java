/*
 * Inserts fifteen long fields that nothing reads between the consumer-indexed queue and its
 * subclasses, widening the gap between their fields in memory.
 */
package unnamed;

abstract class PaddedQueueBase4<E> extends ConsumerIndexedQueue<E> {
    public PaddedQueueBase4(int capacity) {
        super(capacity);
    }

    long padding102, padding112, padding122, padding132, padding142, padding15, padding16;
    long padding22, padding32, padding42, padding52, padding62, padding72, padding82, padding92;
}
