/*
 * Segment node that writes a fixed value with a fixed bit width into a BitArray, ignoring the
 * text. Its string form shows those bits in angle brackets.
 */
package unnamed;

import com.google.zxing.common.BitArray;

final class FixedBitsNode extends Segment {

    private final short value;
    private final short bitCount;

    FixedBitsNode(Segment parent, int value, int bitCount) {
        super(parent);

        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    void appendTo(BitArray bitArray, byte[] text) {
            bitArray.appendBits(value, bitCount);
    }

    @Override
    public String toString() {
            int localValue = value;
            localValue &= (1 << bitCount) - 1;
            localValue |= 1 << bitCount;
            // The extra high bit keeps leading zeros and is then cut off: value 5 with 4 bits
            // gives 10101, shown as <0101>.
            return '<' + Integer.toBinaryString(localValue | 1 << bitCount).substring(1) + '>';
    }
}
