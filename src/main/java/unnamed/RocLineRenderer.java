/*
 * Draws two line series, roc and rocma, as segments between consecutive entries inside a clipped
 * frame with a horizontal midline. computePoint is called once per visible index and stores four
 * floats per segment. It writes x positions into points and values into rocValues and rocmaValues.
 * onComputeOver maps both sets to the screen, copies the mapped x into the value arrays and draws
 * the segments. onDrawOver draws nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

public class RocLineRenderer implements ChartRenderer {

    private final RectF bounds = new RectF();

    /**
     * Each segment uses four floats: points holds {x0, 0, x1, 0} and each value array holds {0,
     * v0, 0, v1}, so x and y can be mapped through separate mapPoints calls.
     */
    private float[] points = new float[4];
    private float[] rocValues = new float[4];
    private float[] rocmaValues = new float[4];

    private final float[] axisPoints = new float[2];

    private Paint axisPaint;
    private Paint rocPaint;
    private Paint rocmaPaint;

    private AbstractRender chartData;

    @Override
    public void onInit(RectF bounds, AbstractRender chartData) {
        this.chartData = chartData;
        ChartStyle sizeColor = chartData.getSizeColor();

        if (axisPaint == null) {
            axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            axisPaint.setStyle(Paint.Style.STROKE);
        }
        axisPaint.setStrokeWidth(sizeColor.getAxisSize());
        axisPaint.setColor(sizeColor.getAxisColor());

        if (rocPaint == null) {
            rocPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            rocPaint.setStyle(Paint.Style.STROKE);
        }
        if (rocmaPaint ==null){
            rocmaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            rocmaPaint.setStyle(Paint.Style.STROKE);
        }
        rocPaint.setStrokeWidth(sizeColor.getRsiLineSize());
        rocmaPaint.setStrokeWidth(sizeColor.getRsiLineSize());

        rocPaint.setColor(sizeColor.getRocLineColor());
        rocmaPaint.setColor(sizeColor.getRocmaLineColor());

        this.bounds.set(bounds);
    }

    @Override
    public void computePoint(int startIndex, int stopIndex, int index) {
        // The arrays are resized when the visible range changes; for example, start 10 and stop 30
        // give 80 floats. A resize discards earlier slots, so every index in the range must be
        // computed again.
        final int count = (stopIndex - startIndex) * 4;
        if (points.length != count) {
            points = new float[count];
            rocValues = new float[count];
            rocmaValues = new float[count];
        }
        StockIndexCalculator entrySet = chartData.getEntrySet();
        StockBar curEntry = (StockBar) entrySet.getEntryList().get(index);
        // The slot offset is relative to the visible start; for example, index 12 with start 10
        // gives 8.
        int baseIndex = (index - startIndex) * 4;
        // The last visible index has no following entry, so its slot is left unchanged. The x
        // positions add 0.5 to sit at the centre of each entry's column.
        if (index < stopIndex - 1) {
            points[baseIndex] = index + 0.5f;
            points[baseIndex + 1] = 0;

            points[baseIndex + 2] = index + 1 + 0.5f;
            points[baseIndex + 3] = 0;

            rocValues[baseIndex] = 0;
            rocValues[baseIndex + 1] = curEntry.getRoc();

            rocValues[baseIndex + 2] = 0;
            rocValues[baseIndex + 3] = entrySet.getEntryList().get(index + 1).getRoc();

            rocmaValues[baseIndex] = 0;
            rocmaValues[baseIndex + 1] = curEntry.getRocma();

            rocmaValues[baseIndex + 2] = 0;
            rocmaValues[baseIndex + 3] = entrySet.getEntryList().get(index + 1).getRocma();

        }
    }

    @Override
    public void onComputeOver(Canvas canvas, int startIndex, int stopIndex, float maxValue, float minValue) {
        canvas.save();
        // From API 28 onward the single-argument clipRect is used; older versions pass
        // Region.Op.INTERSECT explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.clipRect(bounds);
        } else {
            canvas.clipRect(bounds, Region.Op.INTERSECT);
        }
        canvas.drawRect(bounds, axisPaint);

        axisPoints[0] = 0;
        // The midline sits at the mapped average of min and max; for example, min -4 and max 6
        // give the value 1.
        axisPoints[1] = (minValue + maxValue) / 2f;
        chartData.mapPoints(null, axisPoints);

        canvas.drawLine(bounds.left, axisPoints[1], bounds.right, axisPoints[1], axisPaint);

        chartData.mapPoints(points);
        chartData.mapPoints(null, rocValues);
        chartData.mapPoints(null, rocmaValues);
        final int valuesCount = (stopIndex - startIndex) * 4;
        // The value arrays held 0 in their x slots, so the mapped x from points is copied in
        // before drawing.
        for (int i = 0; i < valuesCount; i += 4) {
            rocValues[i] = points[i];
            rocValues[i + 2] = points[i + 2];

            rocmaValues[i] = points[i];
            rocmaValues[i + 2] = points[i + 2];

        }
        if (valuesCount > 0) {
            // Both loops draw one segment for every four floats across the whole array, whose
            // length equals valuesCount.
            int rocSize = rocValues.length / 4;
            for (int i = 0; i < rocSize; i++) {
                canvas.drawLine(rocValues[i * 4], rocValues[i * 4 + 1], rocValues[i * 4 + 2], rocValues[i * 4 + 3], rocPaint);
            }
            int rocmaSize = rocmaValues.length / 4;
            for (int i = 0; i < rocmaSize; i++) {
                canvas.drawLine(rocmaValues[i * 4], rocmaValues[i * 4 + 1], rocmaValues[i * 4 + 2], rocmaValues[i * 4 + 3], rocmaPaint);
            }

        }
        // Undoes the clip set by save and clipRect, so later renderers draw on an unclipped
        // canvas.
        canvas.restore();
    }

    @Override
    public void onDrawOver(Canvas canvas) {

    }
}
