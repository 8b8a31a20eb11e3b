/*
 * Draws four expma lines over a chart as separate line segments. onInit must come first: it keeps
 * the data set, creates the four stroke paints, and copies the clip rectangle. computePoint is
 * then called for each visible index and writes one segment per index, in data coordinates, into
 * four shared arrays. onComputeOver passes those arrays through the data set's mapPoints and draws
 * every segment inside the clip rectangle. The point arrays live across calls and are sized by the
 * visible range.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

public class MaLineRenderer implements ChartRenderer {

    private Paint expma1Paint;
    private Paint expma2Paint;
    private Paint expma3Paint;
    private Paint expma4Paint;
    /**
     * Private copy of the clip area, so later changes to the caller's RectF do not move the clip.
     */
    private final RectF clipRect = new RectF();
    private AbstractRender dataSet;

    /**
     * Four floats per segment: start x, start y, end x, end y. Slot i covers the bar at startIndex
     * + i.
     */
    private float[] expma1Points = new float[4];
    private float[] expma2Points = new float[4];
    private float[] expma3Points = new float[4];
    private float[] expma4Points = new float[4];

    @Override
    public void onInit(RectF clipRect, AbstractRender dataSet) {
        this.dataSet = dataSet;
        ChartStyle mSizeColor = dataSet.getSizeColor();
        // Each paint is created only on the first init. Later calls only refresh width and color
        // from the current style.
        if (expma1Paint == null) {
            expma1Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            expma1Paint.setStyle(Paint.Style.STROKE);
        }
        if (expma2Paint == null) {
            expma2Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            expma2Paint.setStyle(Paint.Style.STROKE);
        }

        if (expma3Paint == null) {
            expma3Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            expma3Paint.setStyle(Paint.Style.STROKE);
        }

        if (expma4Paint == null) {
            expma4Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            expma4Paint.setStyle(Paint.Style.STROKE);
        }
        expma1Paint.setStrokeWidth(mSizeColor.getMaLineSize());
        expma2Paint.setStrokeWidth(mSizeColor.getMaLineSize());
        expma3Paint.setStrokeWidth(mSizeColor.getMaLineSize());
        expma4Paint.setStrokeWidth(mSizeColor.getMaLineSize());
        expma1Paint.setColor(mSizeColor.getExpma1LineColor());
        expma2Paint.setColor(mSizeColor.getExpma2LineColor());
        expma3Paint.setColor(mSizeColor.getExpma3LineColor());
        expma4Paint.setColor(mSizeColor.getExpm4LineColor());
        this.clipRect.set(clipRect);
    }

    @Override
    public void computePoint(int startIndex, int stopIndex, int index) {
        // Resized only when the visible count changes. For example, startIndex 10 and stopIndex 15
        // need 5 slots, which is 20 floats. Only expma1's length is checked, because all four
        // arrays are always replaced together.
        if (expma1Points.length != (stopIndex - startIndex) * 4) {
            expma1Points = new float[(stopIndex - startIndex) * 4];
            expma2Points = new float[(stopIndex - startIndex) * 4];
            expma3Points = new float[(stopIndex - startIndex) * 4];
            expma4Points = new float[(stopIndex - startIndex) * 4];
        }
        StockIndexCalculator indexCalculator = dataSet.getEntrySet();
        StockBar data = (StockBar) indexCalculator.getEntryList().get(index);
        // Slot number within the arrays. Index 12 with startIndex 10 gives slot 2, which is floats
        // 8 to 11.
        final int itemIndex = index - startIndex;

        // The last visible index has no following bar, so no segment is written for its slot.
        if ((index < stopIndex - 1)) {
            // Adding 0.5 puts x at the bar's center. Index 12 gives a segment from x 12.5 to x
            // 13.5, joining this bar's value to the next bar's value.
            expma1Points[itemIndex * 4] = index + 0.5f;
            expma1Points[itemIndex * 4 + 1] = data.getExpma1();
            expma1Points[itemIndex * 4 + 2] = index + 1 + 0.5f;
            expma1Points[itemIndex * 4 + 3] = ((StockBar) indexCalculator.getEntryList().get(index + 1)).getExpma1();

            // The other three lines share expma1's x positions and differ only in their y values.
            expma2Points[itemIndex * 4] = expma1Points[itemIndex * 4];
            expma2Points[itemIndex * 4 + 1] = data.getExpma2();
            expma2Points[itemIndex * 4 + 2] = expma1Points[itemIndex * 4 + 2];
            expma2Points[itemIndex * 4 + 3] = ((StockBar) indexCalculator.getEntryList().get(index + 1)).getExpma2();

            expma3Points[itemIndex * 4] = expma1Points[itemIndex * 4];
            expma3Points[itemIndex * 4 + 1] = data.getExpma3();
            expma3Points[itemIndex * 4 + 2] = expma1Points[itemIndex * 4 + 2];
            expma3Points[itemIndex * 4 + 3] = ((StockBar) indexCalculator.getEntryList().get(index + 1)).getExpma3();

            expma4Points[itemIndex * 4] = expma1Points[itemIndex * 4];
            expma4Points[itemIndex * 4 + 1] = data.getExpma4();
            expma4Points[itemIndex * 4 + 2] = expma1Points[itemIndex * 4 + 2];
            expma4Points[itemIndex * 4 + 3] = ((StockBar) indexCalculator.getEntryList().get(index + 1)).getExpma4();
        }
    }

    @Override
    public void onComputeOver(Canvas canvas, int startIndex, int stopIndex, float curItemCenterWidth,float itemInterval) {
        // Paired with restore below, so the clip applies only to these lines.
        canvas.save();
        // From API 28 clipRect accepts only intersect and difference ops, so the op is named only
        // below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.clipRect(clipRect);
        } else {
            canvas.clipRect(clipRect, Region.Op.INTERSECT);
        }
        // Converts every stored point to screen coordinates before drawing.
        dataSet.mapPoints(expma1Points);
        dataSet.mapPoints(expma2Points);
        dataSet.mapPoints(expma3Points);
        dataSet.mapPoints(expma4Points);

        // False when stopIndex is not above startIndex, so an empty or reversed range draws
        // nothing.
        boolean hasMaLine = (stopIndex - startIndex) * 4 > 0;
        if (hasMaLine) {
            // Each array holds length / 4 segments, one drawLine call per segment.
            for (int i = 0; i < expma1Points.length / 4; i++) {
                float start1X = expma1Points[i * 4 + 0];
                float start1Y = expma1Points[i * 4 + 1];
                float stop1X = expma1Points[i * 4 + 2];
                float stop1Y = expma1Points[i * 4 + 3];
                canvas.drawLine(start1X, start1Y, stop1X, stop1Y, expma1Paint);
            }
            for (int i = 0; i < expma2Points.length / 4; i++) {
                float start2X = expma2Points[i * 4 + 0];
                float start2Y = expma2Points[i * 4 + 1];
                float stop2X = expma2Points[i * 4 + 2];
                float stop2Y = expma2Points[i * 4 + 3];
                canvas.drawLine(start2X, start2Y, stop2X, stop2Y, expma2Paint);
            }
            for (int i = 0; i < expma3Points.length / 4; i++) {
                float start3X = expma3Points[i * 4 + 0];
                float start3Y = expma3Points[i * 4 + 1];
                float stop3X = expma3Points[i * 4 + 2];
                float stop3Y = expma3Points[i * 4 + 3];
                canvas.drawLine(start3X, start3Y, stop3X, stop3Y, expma3Paint);
            }
            for (int i = 0; i < expma4Points.length / 4; i++) {
                float start4X = expma4Points[i * 4 + 0];
                float start4Y = expma4Points[i * 4 + 1];
                float stop4X = expma4Points[i * 4 + 2];
                float stop4Y = expma4Points[i * 4 + 3];
                canvas.drawLine(start4X, start4Y, stop4X, stop4Y, expma4Paint);
            }
        }
        canvas.restore();
    }

    @Override
    public void onDrawOver(Canvas canvas) {

    }
}
