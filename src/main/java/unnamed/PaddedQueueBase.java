/*
 * Adds fifteen long fields, 120 bytes, after the circular queue's own fields, placing subclass
 * fields that far from them.
 */
package unnamed;

import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;

abstract class PaddedQueueBase<E> extends ConcurrentCircularArrayQueue<E> {
   // padding fields
   long pad1, pad2, pad3, pad4, pad5, pad6, pad7; // 56b
   long pad8, pad9, pad10, pad11, pad12, pad13, pad14; // 56b
   long pad15; // 8b

   public PaddedQueueBase(int bufferCapacity) {
      super(bufferCapacity);
   }
}
