/*
 * Abstract queue base that adds only a producer index for subclasses to advance.
 */
package unnamed;

import java.util.AbstractQueue;

abstract class AbstractProducerQueue2<E> extends AbstractQueue<E>
{
  protected long producerIndex;
  
}
