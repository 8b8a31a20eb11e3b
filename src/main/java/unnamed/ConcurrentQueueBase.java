/*
 * Reports the state of a linked-node queue by comparing the consumer node with the producer node,
 * each read with a volatile load. isEmpty is true when both are the same node, and size counts the
 * links from the consumer node to one producer-node snapshot. Iteration is not supported and
 * always throws.
 */
package unnamed;

import java.util.Iterator;

import rx.internal.util.atomic.LinkedQueueNode;

@Contended
abstract class ConcurrentQueueBase<E> extends LinkedQueueConsumerHolder<E> {

    long pad1;
    long pad2;
    long pad3;
    long pad4;
    long pad5;
    long pad6;
    long pad7;
    long pad8;
    long pad9;
    long pad10;
    long pad11;
    long pad12;
    long pad13;
    long pad14;
    long pad15;
    long pad16;

    @Override
    public final boolean isEmpty() {
        return getConsumerNodeVolatile() == lvProducerNode();
    }

    @Override
    public final Iterator<E> iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        LinkedQueueNode<E> chaserNode = getConsumerNodeVolatile();
        final LinkedQueueNode<E> producerNode = lvProducerNode();
        int size = 0;
        // chase the nodes up to the producer node read once above, waiting on each link until it is set
        while (chaserNode != producerNode && size < Integer.MAX_VALUE) {
            LinkedQueueNode<E> next;
            while ((next = chaserNode.lvNext()) == null) {
                ;
            }
            chaserNode = next;
            size++;
        }
        return size;
    }
}
