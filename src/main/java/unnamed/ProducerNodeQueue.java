/*
 * Holds the producer-side node reference of a linked queue, together with a field offset obtained
 * through Unsafe. lvProducerNode reads the field with volatile semantics through that offset, even
 * though the field itself is plain. lpProducerNode reads it with plain access, and spProducerNode
 * writes it with plain access.
 */
package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;
import rx.internal.util.unsafe.UnsafeAccess;

@Contended
abstract class ProducerNodeQueue<E> extends PaddedAbstractQueue<E> {
    protected static final long producerNodeOffset = UnsafeAccess.addressOf(ProducerNodeQueue.class, "producerNode");
    protected LinkedQueueNode<E> producerNode;

    protected final LinkedQueueNode<E> lvProducerNode() {
        return (LinkedQueueNode) UnsafeAccess.UNSAFE.getObjectVolatile(this, producerNodeOffset);
    }

    protected final LinkedQueueNode<E> lpProducerNode() {
        return this.producerNode;
    }

    protected final void spProducerNode(LinkedQueueNode<E> node) {
        this.producerNode = node;
    }
}
