/*
 * Adds a typed element array, its size and long minValue and maxValue bounds to the producer
 * queue.
 */
package unnamed;

abstract class BoundedArray<E> extends AbstractProducerQueue2<E>
{
    protected E[] elements;
    protected int size;
    protected long minValue;
    protected long maxValue;
}
