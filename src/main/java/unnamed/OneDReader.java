/*
 * Base for readers of one-dimensional barcodes that decode single pixel rows. decode calls
 * doDecode, which scans rows outward from the image middle, reads each as a black/white BitArray
 * and tries the abstract decodeRow forwards and then reversed. If nothing is found and TRY_HARDER
 * is present, the scan is repeated on the image rotated counterclockwise, and result points are
 * mapped back. The static helpers measure run lengths in a row and score them against an expected
 * pattern for subclasses.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultMetadataType;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;

public abstract class OneDReader implements BarcodeDecoder {
    /**
     * Scales the pattern so its total width equals the measured total, then averages absolute
     * differences per pixel. Example: counters {3,1,4} against pattern {1,1,2} give unit width 2,
     * scaled {2,2,4}, differences 1, 1, 0 and a result of 2/8 = 0.25; with maxIndividualVariance
     * 0.7, each difference must stay at or under 1.4. It returns positive infinity when a
     * difference exceeds that limit or when fewer pixels were measured than pattern modules.
     */
    protected static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int length = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < length; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / patternLength;
        float maxIndividualVariance2 = maxIndividualVariance * unitBarWidth;
        float totalVariance = 0.0f;
        for (int x = 0; x < length; x++) {
            float scaledPattern = pattern[x] * unitBarWidth;
            float abs = counters[x] > scaledPattern ? counters[x] - scaledPattern : scaledPattern - counters[x];
            if (abs > maxIndividualVariance2) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += abs;
        }
        return totalVariance / total;
    }

    protected static void recordPattern(BitArray row, int start, int[] counters) throws NotFoundException {
        // Fills counters with the lengths of consecutive same-color runs starting at start, and
        // stops once all counters are filled, at the pixel that would begin another run. Reaching
        // the row end while filling the last counter is accepted; ending earlier throws
        // NotFoundException. Example: pixels black, black, white, black up to the row end, with
        // three counters, give {2, 1, 1}.
        int numCounters = counters.length;
        Arrays.fill(counters, 0, numCounters, 0);
        int end = row.getSize();
        if (start >= end) {
            throw NotFoundException.getNotFoundInstance();
        }
        boolean isWhite = !row.get(start);
        int i = start;
        int counterPosition = 0;
        while (i < end) {
            // isWhite is the opposite of the current run's color, so a pixel that differs from it
            // extends the run.
            if (row.get(i) != isWhite) {
                counters[counterPosition] = counters[counterPosition] + 1;
            } else {
                counterPosition++;
                if (counterPosition == numCounters) {
                    break;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            i++;
        }
        if (counterPosition != numCounters) {
            if (counterPosition == numCounters - 1 && i == end) {
                return;
            }
            throw NotFoundException.getNotFoundInstance();
        }
    }

    protected static void recordPatternInReverse(BitArray row, int start, int[] counters) throws NotFoundException {
        // Walks left from start until counters.length + 1 color changes are passed, so start ends
        // one pixel left of the last change, and recordPattern then reads forward from the pixel
        // after it. Reaching index 0 with fewer changes throws NotFoundException.
        int numTransitionsLeft = counters.length;
        boolean last = row.get(start);
        while (start > 0 && numTransitionsLeft >= 0) {
            start--;
            if (row.get(start) != last) {
                numTransitionsLeft--;
                last = !last;
            }
        }
        if (numTransitionsLeft >= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        recordPattern(row, start + 1, counters);
    }

    /**
     * Nothing to clear, because this base class keeps no per-decode state.
     */
    @Override // unnamed.BarcodeDecoder
    public void reset() {
    }

    @Override // unnamed.BarcodeDecoder
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        return decode(image, null);
    }

    @Override // unnamed.BarcodeDecoder
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
        // TRY_HARDER also enables the rotated retry; a NotFoundException from the rotated scan
        // propagates instead of the first one.
        try {
            return doDecode(image, hints);
        } catch (NotFoundException nfe) {
            if (hints != null && hints.containsKey(DecodeHintType.TRY_HARDER) && image.isRotateSupported()) {
                BinaryBitmap rotatedImage = image.rotateCounterClockwise();
                Result result = doDecode(rotatedImage, hints);
                Map<ResultMetadataType, Object> metadata = result.getResultMetadata();
                // Orientation starts at 270 for the rotation and adds any orientation decodeRow
                // reported, modulo 360: a reported 180 becomes 90.
                int orientation = 270;
                if (metadata != null && metadata.containsKey(ResultMetadataType.ORIENTATION)) {
                    orientation = (orientation + ((Integer) metadata.get(ResultMetadataType.ORIENTATION)).intValue()) % 360;
                }
                result.putMetadata(ResultMetadataType.ORIENTATION, Integer.valueOf(orientation));
                ResultPoint[] points = result.getResultPoints();
                if (points != null) {
                    int height = rotatedImage.getHeight();
                    for (int i = 0; i < points.length; i++) {
                        // Maps each point from rotated coordinates back to the original image: (x,
                        // y) becomes (height - y - 1, x), where height is that of the rotated
                        // image.
                        points[i] = new ResultPoint((height - points[i].getY()) - 1.0f, points[i].getX());
                    }
                }
                return result;
            }
            throw nfe;
        }
    }

    private Result doDecode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        Map<DecodeHintType, ?> currentHints = hints;
        int width = image.getWidth();
        int height = image.getHeight();
        BitArray row = new BitArray(width);
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        // Example: a 480-row image is sampled every 15 rows over at most 15 rows normally (480 >>
        // 5), but every row over up to 480 rows with TRY_HARDER (480 >> 8 is 1).
        int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
        int maxLines = tryHarder ? height : 15;
        int middle = height / 2;
        for (int x = 0; x < maxLines; x++) {
            // Scan rows outward from the middle, alternating below and above
            int rowStepsAboveOrBelow = (x + 1) / 2;
            if ((x & 1) != 0) {
                rowStepsAboveOrBelow = -rowStepsAboveOrBelow;
            }
            // With middle 240 and step 15, rows go 240, 225, 255, 210, 270 and so on; the loop
            // stops at the first row outside the image.
            int rowNumber = rowStepsAboveOrBelow * rowStep + middle;
            if (rowNumber < 0 || rowNumber >= height) {
                break;
            }
            try {
                // The previous array is passed so getBlackRow may reuse it; a row that cannot be
                // binarized is skipped.
                row = image.getBlackRow(rowNumber, row);
            } catch (NotFoundException ignored) {
                continue;
            }
            // Second attempt reads the row reversed
            for (int attempt = 0; attempt < 2; attempt++) {
                if (attempt == 1) {
                    row.reverse();
                    // The callback hint is removed in a copy, so the caller's map is untouched.
                    // Because currentHints outlives this row, later rows are also decoded without
                    // it.
                    if (currentHints != null) {
                        DecodeHintType decodeHintType = DecodeHintType.NEED_RESULT_POINT_CALLBACK;
                        if (currentHints.containsKey(decodeHintType)) {
                            Map<DecodeHintType, Object> enumMap = new EnumMap<>(DecodeHintType.class);
                            enumMap.putAll(currentHints);
                            enumMap.remove(decodeHintType);
                            currentHints = enumMap;
                        }
                    }
                }
                Result result;
                try {
                    result = decodeRow(rowNumber, row, currentHints);
                } catch (ReaderException ignored) {
                    // A failed attempt moves on to the reversed attempt, or to the next row after
                    // the second attempt.
                    continue;
                }
                if (attempt != 1) {
                    return result;
                }
                result.putMetadata(ResultMetadataType.ORIENTATION, 180);
                ResultPoint[] points = result.getResultPoints();
                if (points != null) {
                    // Only the first two points are mirrored, with x becoming width - x - 1: with
                    // width 640, x 100 becomes 539.
                    points[0] = new ResultPoint((width - points[0].getX()) - 1.0f, points[0].getY());
                    points[1] = new ResultPoint((width - points[1].getX()) - 1.0f, points[1].getY());
                }
                return result;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Decodes one row for a specific format. Any ReaderException thrown here makes doDecode move
     * to the next attempt or row.
     */
    public abstract Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException,
            FormatException;
}
