/*
 * Decodes the digits between the guards of an EAN-8 row for zxing's UPC/EAN reader, which calls
 * decodeMiddle after it has found the start guard. Four digits are read, the middle guard is
 * found, and then four more are read. Each digit is appended to result, and the offset moves past
 * it.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.UPCEANReader;

public final class EanEight8Reader extends UPCEANReader {

    private final int[] digitCounters;

    public EanEight8Reader() {
        digitCounters = new int[4];
    }

    @Override
    protected int decodeMiddle(BitArray row, int[] startRange, StringBuilder result)
            throws NotFoundException {
        // The one counter array is zeroed on each call, so an instance cannot decode on two
        // threads at once.
        int[] counters = this.digitCounters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.getSize();
        int rowOffset = startRange[1];

        // Stops early if the offset reaches the end of the row, so fewer than four digits can be
        // appended.
        for (int x = 0; x < 4 && rowOffset < end; x++) {
            int bestMatch = UPCEANReader.decodeDigit(row, counters, rowOffset, UPCEANReader.L_PATTERNS);
            result.append((char) ('0' + bestMatch));
            // The four run widths add up to the digit's width, so the offset lands on the first
            // bar of the next digit.
            for (int counter : counters) {
                rowOffset += counter;
            }
        }
        int[] middleRange = UPCEANReader.findGuardPattern(row, rowOffset, true, UPCEANReader.MIDDLE_PATTERN);
        rowOffset = middleRange[1];
        for (int x = 0; x < 4 && rowOffset < end; x++) {
            int bestMatch = UPCEANReader.decodeDigit(row, counters, rowOffset, UPCEANReader.L_PATTERNS);
            result.append((char) ('0' + bestMatch));
            for (int counter : counters) {
                rowOffset += counter;
            }
        }

        // The returned offset is where the search for the end guard begins.
        return rowOffset;
    }

    @Override
    BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_8;
    }

}
