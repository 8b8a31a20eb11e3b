package unnamed;

/**
 * Buffer base class that adds a consumer index for subclasses.
 */
abstract class AbstractConsumerQueue2<E> extends BaseElementBuffer<E> {

    protected long consumerIndex;
}
