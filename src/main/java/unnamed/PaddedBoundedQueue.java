/*
 * Adds fifteen long fields that are never read, 120 bytes of padding in each instance, on top of
 * ProducerIndexBuffer; the constructor passes the capacity up unchanged.
 */
package unnamed;

abstract class PaddedBoundedQueue<E> extends ProducerIndexBuffer<E>
{
  // Padding fields; never read.
  long pad00;
  long pad01;
  long pad02;
  long pad03;
  long pad04;
  long pad05;
  long pad06;
  long pad07;
  long pad08;
  long pad09;
  long pad10;
  long pad11;
  long pad12;
  long pad13;
  long pad14;

  public PaddedBoundedQueue(int capacity)
  {
    super(capacity);
  }

  
}
