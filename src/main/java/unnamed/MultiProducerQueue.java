/*
 * An unbounded linked queue that several threads can offer to at once. A producer claims the tail
 * by atomically swapping producerNode, then links the old tail to its new node. The consumer
 * follows next links from a sentinel consumerNode, and the queue is empty when the two nodes are
 * the same. Consumer methods update consumerNode without atomic operations, so only one thread may
 * call them at a time.
 */
package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;
import rx.internal.util.unsafe.UnsafeAccess;

@Contended
public final class MultiProducerQueue<E> extends ConcurrentQueueBase<E> {
    /**
     * Both ends start at one empty sentinel node, which is the empty state.
     */
    public MultiProducerQueue() {
        consumerNode = new LinkedQueueNode<>();
        swapProducerNode(consumerNode);
    }

    protected LinkedQueueNode<E> swapProducerNode(LinkedQueueNode<E> newNode) {
        LinkedQueueNode<E> oldNode;
        do {
            oldNode = this.producerNode;
        } while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, ProducerNodeQueue.producerNodeOffset, oldNode, newNode));
        return oldNode;
    }

    @Override
    public boolean offer(E value) {
        if (value == null) {
            throw new NullPointerException("null elements not allowed");
        }
        final LinkedQueueNode<E> nextNode = new LinkedQueueNode<E>(value);
        final LinkedQueueNode<E> prevNode = swapProducerNode(nextNode);
        // Between the swap and this link, the new tail is visible but not yet reachable from its
        // predecessor, which is why peek and poll spin.
        prevNode.soNext(nextNode);
        return true;
    }

    @Override
    public E peek() {
        final LinkedQueueNode<E> consumerNode = this.consumerNode;
        LinkedQueueNode<E> next = consumerNode.lvNext();
        if (next != null) {
            return next.lpValue();
        }
        if (consumerNode != lvProducerNode()) {
            // A producer has swapped the tail but has not yet linked it, so this waits for the
            // link to appear.
            while ((next = consumerNode.lvNext()) == null) {
                // no op
            }
            return next.lpValue();
        }
        return null;
    }

    @Override
    public E poll() {
        final LinkedQueueNode<E> consumerNode = getConsumerNode();
        LinkedQueueNode<E> next = consumerNode.lvNext();
        if (next != null) {
            // The value is cleared because the consumed node becomes the new sentinel.
            final E value = next.getAndNullValue();
            setConsumerNode(next);
            return value;
        } else if (consumerNode != lvProducerNode()) {
            while ((next = consumerNode.lvNext()) == null) {
                // no op
            }
            final E value = next.getAndNullValue();
            this.consumerNode = next;
            return value;
        }
        return null;
    }

}
