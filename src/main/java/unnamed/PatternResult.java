/*
 * Stores a decoded value together with start and end x positions on one row. The positions are
 * kept as an int array and as two ResultPoints. Equality and hashing use the value alone.
 */
package unnamed;

import com.google.zxing.ResultPoint;

public final class PatternResult {
    private final int value;
    private final int[] startEnd;
    private final ResultPoint[] resultPoints;

    public PatternResult(int value, int[] startEnd, int start, int end, int rowNumber) {
        this.value = value;
        // The array reference is stored and returned as is, so changes made by the caller show
        // through getStartEnd.
        this.startEnd = startEnd;
        // Both points share the row as y; start 10, end 25 and row 4 give points (10,4) and
        // (25,4).
        this.resultPoints = new ResultPoint[]{new ResultPoint((float)start, (float)rowNumber), new ResultPoint((float)end, (float)rowNumber)};
    }

    public int getValue() {
        return this.value;
    }

    public int[] getStartEnd() {
        return this.startEnd;
    }

    public ResultPoint[] getResultPoints() {
        return this.resultPoints;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PatternResult)) {
            return false;
        } else {
            PatternResult that = (PatternResult)o;
            // Positions are ignored, so the same value found at different places compares equal.
            return this.value == that.value;
        }
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
