package unnamed;

/**
 * Buffer base class that adds a consumer index for subclasses.
 */
abstract class AbstractProducerQueue2<E> extends BaseElementBuffer<E> {

    protected long consumerIndex;
}
