/*
 * Declares fifteen long fields, p0 to p14, between LookaheadQueue and its subclasses; the
 * constructor only forwards its int.
 */
package unnamed;

abstract class PaddedQueueBase2<E> extends LookaheadQueue<E> {
    long p0;
    long p1;
    long p2;
    long p3;
    long p4;
    long p5;
    long p6;
    long p7;
    long p8;
    long p9;
    long p10;
    long p11;
    long p12;
    long p13;
    long p14;

    public PaddedQueueBase2(int i) {
        super(i);
    }
}
