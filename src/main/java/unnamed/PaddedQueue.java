/*
 * An abstract RxJava ConcurrentCircularArrayQueue that passes its capacity to the superclass and
 * adds fifteen long fields, 120 bytes of extra instance storage.
 */
package unnamed;

import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;

abstract class PaddedQueue<E> extends ConcurrentCircularArrayQueue<E> {
    long padding1;
    long padding2;
    long padding3;
    long padding4;
    long padding5;
    long padding6;
    long padding7;
    long padding8;
    long padding9;
    long padding10;
    long padding11;
    long padding12;
    long padding13;
    long padding14;
    long padding15;

    public PaddedQueue(int capacity) {
        super(capacity);
    }
}
