/*
 * Forms a chain of bit-writing nodes in which pushLiteral and pushRepeat leave the receiver
 * unchanged and return a new node whose parent is the receiver. EMPTY, a literal node with no
 * parent, can serve as the root of a chain, and subclasses write their bits through appendTo.
 */
package unnamed;

import com.google.zxing.common.BitArray;

abstract class Segment {

    static final Segment EMPTY = new FixedBitsNode(null, 0, 0);

    private final Segment parent;

    Segment(Segment parent) {
        this.parent = parent;
    }

    final Segment pushLiteral(int value, int len) {
        return new FixedBitsNode(this, value, len);
    }

    final Segment pushRepeat(int repeats, int repeatLen) {
        return new RepeatSegment(this, repeats, repeatLen);
    }

    final Segment getParent() {
        return parent;
    }

    abstract void appendTo(BitArray bits, byte[] buffer);
}
