/*
 * Linked queue that keeps a stub node: offer links a new node after the head node and moves head
 * to it. peek and poll read the node after the tail, and poll clears that node's value and makes
 * it the new tail.
 */
package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;

public final class LinkedNodeQueue2<E> extends LinkedNodeQueue<E> {
    public LinkedNodeQueue2() {
        LinkedQueueNode<E> stub = new LinkedQueueNode<E>();
        setHeadNode(stub);
        setTailNode(stub);
        // The stub holds no value; the queue is empty whenever the tail's next link is null.
        stub.soNext(null);
    }

    @Override
    public boolean offer(final E value) {
        // Null is refused because peek and poll return null to mean the queue is empty.
        if (value == null) {
            throw new NullPointerException("null elements not allowed");
        }
        final LinkedQueueNode<E> nextNode = new LinkedQueueNode<E>(value);
        getHeadNode().soNext(nextNode);
        setHeadNode(nextNode);
        return true;
    }

    @Override
    public E peek() {
        final LinkedQueueNode<E> tn = getTailNode();

        final LinkedQueueNode<E> next = tn.lvNext();
        if (next != null) {
            // próximo nó não é nulo, está disponível para leitura.
            return next.lpValue();
        }

        return null;
    }

    @Override
    public E poll() {
        final LinkedQueueNode<E> tn = getTailNode();

        final LinkedQueueNode<E> next = tn.lvNext();

        if (next != null) {
            // valor de extração de leitura única.
            final E value = next.getAndNullValue();
            // The polled node, its value now cleared, becomes the next stub.
            setTailNode(next);
            return value;
        }

        return null;
    }
}
