/*
 * Adds fifteen unused long fields (120 bytes) to the ring-buffer class hierarchy, between the
 * superclass fields and those of any subclass. The constructor only passes the capacity on.
 */
package unnamed;

abstract class SizedBuffer<E> extends PaddedLongRingBuffer<E> {
   long reservedLong0;
    long reservedLong1;
    long reservedLong2;
    long reservedLong3;
    long reservedLong4;
    long reservedLong5;
    long reservedLong6;
    long reservedLong7;
    long reservedLong8;
    long reservedLong9;
    long reservedLong10;
    long reservedLong11;
    long reservedLong12;
    long reservedLong13;
    long reservedLong14;

    public SizedBuffer(int capacity) {
    	super(capacity);
    }

}
