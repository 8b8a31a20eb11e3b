/*
 * Draws two indicator line series, the WR6 and WR10 values read from the chart's entries, inside a
 * clipped rectangle with a border and a horizontal midline. onInit takes the style and bounds.
 * computePoint is called for each entry index to fill the segment arrays, and onComputeOver maps
 * those arrays to the screen and draws them. The arrays are the state shared between these calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

/**
 * Draws the WR6 and WR10 lines.
 */
public class WilliamsLineRenderer implements ChartRenderer {
    private Paint wr1Paint, wr2Paint;
    private Paint axisPaint;
    private final RectF bounds = new RectF();
    /**
     * Each segment takes four floats, x0, y0, x1, y1; xPoints holds only the x slots and the two
     * value arrays only the y slots.
     */
    private float[] xPoints = new float[4];
    private float[] wr6Values = new float[4];
    private float[] wr10Values = new float[4];
    private float[] axisPoints = new float[2];
    private AbstractRender chartModel;

    @Override
    public void onInit(RectF drawBounds, AbstractRender chartModel) {
        this.chartModel = chartModel;
        ChartStyle culture = chartModel.getSizeColor();
        // Paints are created once and reused across onInit calls; only width and color are
        // refreshed from the style.
        if (this.axisPaint == null) {
            this.axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.axisPaint.setStyle(Paint.Style.STROKE);
        }
        this.axisPaint.setStrokeWidth(culture.getAxisSize());
        this.axisPaint.setColor(culture.getAxisColor());
        if (this.wr1Paint == null) {
            this.wr1Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.wr1Paint.setStyle(Paint.Style.STROKE);
        }
        if (this.wr2Paint == null) {
            this.wr2Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.wr2Paint.setStyle(Paint.Style.STROKE);
        }

        // Both series use the style's RSI line width.
        this.wr1Paint.setStrokeWidth(culture.getRsiLineSize());
        this.wr2Paint.setStrokeWidth(culture.getRsiLineSize());

        this.wr1Paint.setColor(culture.getWr1LineColor());
        this.wr2Paint.setColor(culture.getWr2LineColor());

        this.bounds.set(drawBounds);
    }

    @Override
    public void computePoint(int start, int end, int side) {
        // Arrays are reallocated only when the range size changes, e.g. start 10 to end 15 needs
        // 20 floats.
        int length = (end - start) * 4;
        if (this.xPoints.length != length) {
            this.xPoints = new float[length];
            this.wr6Values = new float[length];
            this.wr10Values = new float[length];
        }
        StockIndexCalculator model = chartModel.getEntrySet();
        StockBar currentEntry = model.getEntryList().get(side);
        // side is an absolute entry index but slots are relative to start, e.g. side 12 with start
        // 10 writes slots 8 to 11, a segment from x 12.5 to 13.5 joining entry 12 to entry 13.
        int index = side - start;
        // The last index has no next entry, so it gets no segment.
        if (side < end - 1) {
            this.xPoints[index * 4] = side + 0.5f;
            xPoints[index * 4 + 1] = 0.f;
            xPoints[index * 4 + 2] = side + 1 + 0.5f;
            xPoints[index * 4 + 3] = 0.f;

            this.wr6Values[index * 4] = 0.f;
            this.wr6Values[index * 4 + 1] = currentEntry.getWr6();
            this.wr6Values[index * 4 + 2] = 0.f;
            this.wr6Values[index * 4 + 3] = model.getEntryList().get(side + 1).getWr6();

            this.wr10Values[index * 4] = 0.f;
            this.wr10Values[index * 4 + 1] = currentEntry.getWr10();
            this.wr10Values[index * 4 + 2] = 0.f;
            this.wr10Values[index * 4 + 3] = model.getEntryList().get(side + 1).getWr10();
        }
    }

    @Override
    public void onComputeOver(Canvas canvas, int start, int end, float maxValue, float
            minValue) {
        canvas.save();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            canvas.clipRect(bounds);
        }else {
            canvas.clipRect(bounds,
                    Region.Op.INTERSECT);
        }
        canvas.drawRect(bounds, axisPaint);
        axisPoints[0] = 0.f;
        // The midline sits halfway through the value range, e.g. max 0 and min -100 put it at -50
        // before mapping.
        axisPoints[1] = (maxValue + minValue) / 2;
        chartModel.mapPoints(null, axisPoints);

        canvas.drawLine(bounds.left, axisPoints[1], bounds.right, axisPoints[1], axisPaint);
        this.chartModel.mapPoints(this.xPoints);
        this.chartModel.mapPoints(null, this.wr6Values);
        this.chartModel.mapPoints(null, this.wr10Values);

        // Copies the mapped x coordinates into slots 0 and 2 of both value arrays so each holds
        // complete screen segments.
        int length = (end - start) * 4;
        for (int i = 0; i < length; i += 4) {
            wr6Values[i] = xPoints[i];
            wr6Values[i + 2] = xPoints[i + 2];
            wr10Values[i] = xPoints[i];
            wr10Values[i + 2] = xPoints[i + 2];
        }
        if (length > 0) {
            for (int i = 0, count = wr6Values.length / 4; i < count; i++) {
                canvas.drawLine(this.wr6Values[i * 4], wr6Values[i * 4 + 1],
                        wr6Values[i * 4 + 2], wr6Values[i * 4 + 3], wr1Paint);
            }
            for (int i = 0, count = wr10Values.length / 4; i < count; i++) {
                canvas.drawLine(this.wr10Values[i * 4], wr10Values[i * 4 + 1],
                        wr10Values[i * 4 + 2], wr10Values[i * 4 + 3], wr2Paint);
            }
        }
        // Undoes the clip so later drawing on the canvas is not confined to the bounds.
        canvas.restore();
    }

    @Override
    public void onDrawOver(Canvas canvas) {

    }
}
