package unnamed;

import com.google.zxing.common.BitArray;

/**
 * An Aztec binary-shift run: {@code byteCount} bytes of the text from {@code start}, each
 * written as 8 bits after a B/S code word (31 in 5 bits) and the run length. A length up to 31
 * takes 5 bits; 32 to 62 bytes are written as two runs (31, then the rest); a longer run writes 0
 * in 5 bits and then length - 31 in 11 bits.
 */
final class RepeatSegment extends Segment {

    private static final int BINARY_SHIFT = 31;

    private final short start;
    private final short byteCount;

    RepeatSegment(Segment parent, int start, int byteCount) {
        super(parent);
        this.start = (short) start;
        this.byteCount = (short) byteCount;
    }

    @Override
    void appendTo(BitArray bitArray, byte[] text) {
        for (int i = 0; i < byteCount; i++) {
            if (i == 0 || (i == 31 && byteCount <= 62)) {
                bitArray.appendBits(BINARY_SHIFT, 5);
                if (byteCount > 62) {
                    bitArray.appendBits(byteCount - 31, 16);
                } else if (i == 0) {
                    bitArray.appendBits(Math.min(byteCount, 31), 5);
                } else {
                    bitArray.appendBits(byteCount - 31, 5);
                }
            }
            bitArray.appendBits(text[start + i], 8);
        }
    }
}
