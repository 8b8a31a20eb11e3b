/*
 * Base for a linked queue whose two node pointers live in atomic references, which subclasses
 * read, lazily set or atomically swap. Emptiness and size are derived here from those nodes. size
 * walks from the tail reference towards the head reference, so the tail is the consuming end and
 * the head is the producing end.
 */
package unnamed;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import rx.internal.util.atomic.LinkedQueueNode;

 abstract class LinkedNodeQueue<E> extends AbstractQueue<E> {
    private final AtomicReference<LinkedQueueNode<E>> head = new AtomicReference();
    private final AtomicReference<LinkedQueueNode<E>> tail = new AtomicReference();

    public LinkedNodeQueue() {
    }

    protected final LinkedQueueNode<E> getTailNode() {
        return (LinkedQueueNode)this.tail.get();
    }

    protected final LinkedQueueNode<E> getHeadNode() {
        return (LinkedQueueNode)this.head.get();
    }

    protected final LinkedQueueNode<E> readTailNode() {
        return (LinkedQueueNode)this.tail.get();
    }

    protected final LinkedQueueNode<E> readHeadNode() {
        return (LinkedQueueNode)this.head.get();
    }

    /**
     * lazySet is an ordered store without a full fence, so other threads see the new node
     * eventually rather than at once.
     */
    protected final void setHeadNode(LinkedQueueNode<E> node) {
        this.head.lazySet(node);
    }

    protected final void setTailNode(LinkedQueueNode<E> node) {
        this.tail.lazySet(node);
    }

    /**
     * Atomic getAndSet, so each concurrent caller gets back a distinct previous head.
     */
    protected final LinkedQueueNode<E> swapHeadNode(LinkedQueueNode<E> node) {
        return (LinkedQueueNode)this.head.getAndSet(node);
    }

    public final boolean isEmpty() {
        // The queue is empty when both references point to the same node.
        return this.readTailNode() == this.readHeadNode();
    }

    public final Iterator<E> iterator() {
        throw new UnsupportedOperationException();
    }

    public final int size() {
        LinkedQueueNode<E> chaser = this.readTailNode();
        LinkedQueueNode<E> producerNode = this.readHeadNode();

        int size;
        LinkedQueueNode next;
        // Counts the hops from tail to head, capped at Integer.MAX_VALUE, and spins while a node's
        // next is still null; for example, tail A, head C and links A→B→C give 2.
        for(size = 0; chaser != producerNode && size < 2147483647; ++size) {
            do {
                next = chaser.lvNext();
            } while(next == null);

            chaser = next;
        }

        return size;
    }
}
