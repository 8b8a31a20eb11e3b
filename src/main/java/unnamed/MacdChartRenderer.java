/*
 * Supplies MACD data to SeriesLineRenderer: two line series with their values, colours and width.
 * It also supplies a hook that draws the histogram before the lines, using the inherited render
 * and the mapX and mapY mappings.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws the MACD pane: the MACD histogram from the zero line (rising colour above zero, falling
 * colour below), then the DIFF and DEA lines over it.
 */
public class MacdChartRenderer extends SeriesLineRenderer {
    /**
     * One paint is reused for every bar, and its colour is set again for each bar.
     */
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    protected int getSeriesCount() {
        // Series 0 is DIFF and series 1 is DEA; getValue and getLineColor branch on this index.
        return 2;
    }

    @Override
    protected float getValue(StockBar bar, int series) {
        return series == 0 ? bar.getDiff() : bar.getDea();
    }

    @Override
    protected int getLineColor(ChartStyle style, int series) {
        return series == 0 ? style.getDiffLineColor() : style.getDeaLineColor();
    }

    @Override
    protected float getLineSize(ChartStyle style) {
        return style.getMacdLineSize();
    }

    @Override
    protected void drawBeforeLines(Canvas canvas, int minIndex, int maxIndex) {
        ChartStyle style = render.getSizeColor();
        java.util.List<StockBar> entries = render.getEntrySet().getEntryList();
        // Each bar starts at the screen y of value 0, so a negative MACD bar extends the other way
        // from the zero line.
        float zero = mapY(0f);
        barPaint.setStyle(Paint.Style.FILL);
        // Bar thickness is the stroke width, equal to the MACD line size.
        barPaint.setStrokeWidth(style.getMacdLineSize());
        // maxIndex is exclusive. The size check stops a visible range that runs past the data from
        // reading out of bounds.
        for (int i = minIndex; i < maxIndex && i < entries.size(); i++) {
            float macd = entries.get(i).getMacd();
            // A NaN MACD value draws no bar, leaving a gap.
            if (Float.isNaN(macd)) {
                continue;
            }
            float x = mapX(i);
            // A MACD of exactly 0 takes the rising colour.
            barPaint.setColor(macd >= 0 ? style.getIncreasingColor() : style.getDecreasingColor());
            canvas.drawLine(x, zero, x, mapY(macd), barPaint);
        }
    }
}
