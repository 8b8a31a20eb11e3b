/*
 * Collects rows of a block grid into BitBuffers, one per block row, which callers fill through
 * advanceRow, getCurrentRow and setCell. The rows are then copied out as a byte matrix, optionally
 * scaled, with the last stored row on top.
 */
package unnamed;

import java.lang.reflect.Array;

/**
 * Builds a byte matrix row by row.
 */
public final class ScalableMatrixBuilder {
    private final BitBuffer[] rows;
    private final int columns;
    private final int blockRows;
    private int currentRow;

    ScalableMatrixBuilder(int blockRows, int columns) {
        rows = new BitBuffer[blockRows];
        for (int i = 0, length = rows.length; i < length; ++i) {
            // Each column is 17 units wide, and the buffer holds four extra columns plus one unit
            // beyond the reported width.
            rows[i] = new BitBuffer(17 * (columns + 4) + 1);
        }
        this.columns = 17 * columns;
        this.blockRows = blockRows;
        // Starts at -1, so advanceRow must run before getCurrentRow.
        currentRow = -1;
    }

    BitBuffer getCurrentRow() {
        return rows[currentRow];
    }

    void setCell(int column, int row, byte value) {
        rows[row].setByte(column, value);
    }

    void advanceRow() {
        ++currentRow;
    }

    public byte[][] getMatrix() {
        return getScaledMatrix(1, 1);
    }

    public byte[][] getScaledMatrix(int xScale, int yScale) {
        int[] scaledMatrixSize = new int[] { blockRows * yScale, columns * xScale };
        byte[][] result = (byte[][]) Array.newInstance(byte.class, scaledMatrixSize);
        int scaledRows = blockRows * yScale;
        // rows are stored bottom-up, so they are written in reverse order
        for (int i = 0; i < scaledRows; ++i) {
            // Each stored row repeats yScale times: with 3 rows and yScale 2, i runs from 0 to 5,
            // i/yScale gives 0,0,1,1,2,2, and stored row 0 fills result rows 5 and 4.
            result[scaledRows - i - 1] = rows[i / yScale].toScaledBytes(xScale);
        }
        return result;
    }
}
