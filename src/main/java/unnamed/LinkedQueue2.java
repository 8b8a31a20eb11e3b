/*
 * Unbounded FIFO queue of non-null elements kept as a linked list behind an empty stub node. offer
 * links a new node after producerNode and advances it. peek and poll read the node after
 * consumerNode, and poll takes its value and makes that node the new stub.
 */
package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;

public final class LinkedQueue2<E> extends ConcurrentQueueBase<E> {

    public LinkedQueue2() {
        // producer and consumer start at the same empty stub node
        spProducerNode(new LinkedQueueNode<E>());
        setConsumerNode(producerNode);
        consumerNode.soNext(null);
    }

    @Override
    public boolean offer(final E e) {
        // Rejected because peek and poll return null to mean the queue is empty.
        if (e == null) {
            throw new NullPointerException("null elements not allowed");
        }

        final LinkedQueueNode<E> nextNode = new LinkedQueueNode<E>(e);

        producerNode.soNext(nextNode);
        producerNode = nextNode;

        return true;
    }

    @Override
    public E peek() {
        final LinkedQueueNode<E> currConsumerNode = consumerNode;
        LinkedQueueNode<E> nextNode = currConsumerNode.lvNext();

        if (nextNode != null) {
            return nextNode.lpValue();
        } else {
            return null;
        }
    }

    @Override
    public E poll() {
        final LinkedQueueNode<E> currConsumerNode = consumerNode;
        LinkedQueueNode<E> nextNode = currConsumerNode.lvNext();

        if (nextNode != null) {
            // The value is cleared because this node now serves as the empty stub.
            E nextValue = nextNode.getAndNullValue();
            consumerNode = nextNode;
            return nextValue;
        } else {
            return null;
        }
    }
}
