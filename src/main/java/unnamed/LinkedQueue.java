/*
 * Unbounded linked queue of non-null elements: producers swap a new node into the head and then
 * link the old head to it, while the consumer reads the successor of the tail node. Both ends
 * start at one empty stub node, so tail equal to head means empty.
 */
package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;

public final class LinkedQueue<E> extends LinkedNodeQueue<E> {

    public LinkedQueue() {
        LinkedQueueNode<E> node = new LinkedQueueNode<>();
        setTailNode(node);
        swapHeadNode(node);
    }

    @Override
    public boolean offer(E e) {
        if (e == null) {
            throw new NullPointerException("null elements not allowed");
        }
        LinkedQueueNode<E> next = new LinkedQueueNode<>(e);
        // The swap publishes the new head before soNext links it, so a consumer can briefly see a
        // changed head with no link yet.
        LinkedQueueNode<E> prevProducerNode = swapHeadNode(next);
        prevProducerNode.soNext(next);
        return true;
    }

    @Override
    public E peek() {
        LinkedQueueNode<E> nextNode = getTailNode();
        LinkedQueueNode<E> newNextNode = nextNode.lvNext();
        if (newNextNode != null) {
            return newNextNode.lpValue();
        } else if (nextNode != readHeadNode()) {
            // Tail differs from head but has no next link: a producer is between its swap and
            // soNext, so spin until the link appears.
            do {
                newNextNode = nextNode.lvNext();
            } while (newNextNode == null);
            return newNextNode.lpValue();
        } else {
            return null;
        }
    }

    @Override
    public E poll() {
        LinkedQueueNode<E> nextNode = getTailNode();
        LinkedQueueNode<E> newNextNode = nextNode.lvNext();
        if (newNextNode != null) {
            // The successor becomes the new tail stub, and its value is cleared so the queue stops
            // holding the returned element.
            E nextValue = newNextNode.getAndNullValue();

            setTailNode(newNextNode);
            return nextValue;
        } else if (nextNode != readHeadNode()) {

            do {
                newNextNode = nextNode.lvNext();
            } while (newNextNode == null);

            E nextValue = newNextNode.getAndNullValue();

            setTailNode(newNextNode);

            return nextValue;
        } else {
            return null;
        }
    }
}
