/*
 * Abstract queue layer that adds fifteen long fields and passes bufferCapacity to
 * AbstractProducerQueue.
 */
package unnamed;

@SuppressWarnings("unused")
abstract class PaddedQueueBase3<E> extends AbstractProducerQueue<E> {

    long p00, p01, p02, p03, p04, p05, p06, p07;

    long p10, p11, p12, p13, p14, p15, p16;

    public PaddedQueueBase3(int bufferCapacity) {
        super(bufferCapacity);
    }

}
