/*
 * Holds the consumer-side node of a linked queue. It offers plain reads and writes, plus a
 * volatile read through Unsafe at the field's offset, which gives ordered visibility of the node.
 */
package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;
import rx.internal.util.unsafe.UnsafeAccess;

@Contended
abstract class LinkedQueueConsumerHolder<E> extends ProducerNodeQueue<E> {

    /**
     * The offset is looked up by the field name "consumerNode", so renaming the field breaks
     * getConsumerNodeVolatile.
     */
    protected static final long consumerNodeOffset = UnsafeAccess.addressOf(LinkedQueueConsumerHolder.class, "consumerNode");

    protected LinkedQueueNode<E> consumerNode;

    protected final LinkedQueueNode<E> getConsumerNode() {
        return consumerNode;
    }

    protected final void setConsumerNode(LinkedQueueNode<E> node) {
        this.consumerNode = node;
    }

    protected final LinkedQueueNode<E> getConsumerNodeVolatile() {
        return (LinkedQueueNode<E>) UnsafeAccess.UNSAFE.getObjectVolatile(this, consumerNodeOffset);
    }
}
