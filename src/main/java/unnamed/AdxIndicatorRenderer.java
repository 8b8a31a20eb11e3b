/*
 * Draws four lines from each StockBar's getMdi, getPdi, getAdx and getAdxr values inside a
 * rectangular panel. onInit stores the bounds and chart data and prepares the paints. computePoint
 * is then called once per visible entry to fill segment arrays in data units. onComputeOver
 * converts those arrays in place with chartData.mapPoints, outlines the panel, draws a midline and
 * then the segments. Because conversion happens in place, computePoint must refill the arrays
 * before every onComputeOver.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

public class AdxIndicatorRenderer implements ChartRenderer {
    private final RectF bounds = new RectF();
    private AbstractRender chartData;
    /**
     * Every array uses four floats per entry, [x0, y0, x1, y1]. basePoints carries only x
     * positions, with y fixed at 0. The four line arrays carry the y values and take their x from
     * basePoints after mapping.
     */
    private float[] basePoints = new float[4];
    private float[] mdiPoints = new float[4];
    private float[] pdiPoints = new float[4];
    private float[] adxPoints = new float[4];
    private float[] adxrPoints = new float[4];
    private float[] tempPoint = new float[2];
    private Paint axisPaint;
    private Paint mdiPaint;
    private Paint pdiPaint;
    private Paint adxPaint;
    private Paint adxrPaint;

    public AdxIndicatorRenderer() {
    }

    @Override
    public void onInit(RectF bound, AbstractRender chartData) {
        this.chartData = chartData;
        ChartStyle sizeColor = chartData.getSizeColor();
        Paint p;
        // Paints are built only once, with flag 1 (Paint.ANTI_ALIAS_FLAG), and then reused. Stroke
        // width and color are reapplied on every call, so a changed ChartStyle takes effect.
        if (this.axisPaint == null) {
            p = new Paint(1);
            this.axisPaint = p;
            p.setStyle(Paint.Style.STROKE);
        }

        this.axisPaint.setStrokeWidth(sizeColor.getAxisSize());
        this.axisPaint.setColor(sizeColor.getAxisColor());
        if (this.mdiPaint == null) {
            p = new Paint(1);
            this.mdiPaint = p;
            p.setStyle(Paint.Style.STROKE);
        }

        if (this.pdiPaint == null) {
            p = new Paint(1);
            this.pdiPaint = p;
            p.setStyle(Paint.Style.STROKE);
        }

        if (this.adxPaint == null) {
            p = new Paint(1);
            this.adxPaint = p;
            p.setStyle(Paint.Style.STROKE);
        }

        if (this.adxrPaint == null) {
            p = new Paint(1);
            this.adxrPaint = p;
            p.setStyle(Paint.Style.STROKE);
        }

        // All four lines share the style's kdj line width.
        this.mdiPaint.setStrokeWidth(sizeColor.getKdjLineSize());
        this.pdiPaint.setStrokeWidth(sizeColor.getKdjLineSize());
        this.adxPaint.setStrokeWidth(sizeColor.getKdjLineSize());
        this.adxrPaint.setStrokeWidth(sizeColor.getKdjLineSize());
        this.mdiPaint.setColor(sizeColor.getMdiLineColor());
        this.pdiPaint.setColor(sizeColor.getPdiLineColor());
        this.adxPaint.setColor(sizeColor.getAdxLineColor());
        this.adxrPaint.setColor(sizeColor.getAdxrLineColor());
        this.bounds.set(bound);
    }

    @Override
    public void computePoint(int startIndex, int lastIndex, int nextEntry) {
        // For example, startIndex 10 and lastIndex 15 give 20 floats. Arrays are reallocated only
        // when this size changes, and reallocation discards values stored earlier.
        int pointSize = (lastIndex - startIndex) * 4;
        if (this.basePoints.length != pointSize) {
            this.basePoints = new float[pointSize];
            this.mdiPoints = new float[pointSize];
            this.pdiPoints = new float[pointSize];
            this.adxPoints = new float[pointSize];
            this.adxrPoints = new float[pointSize];
        }

        StockIndexCalculator entrySet = this.chartData.getEntrySet();
        StockBar cur = (StockBar)entrySet.getEntryList().get(nextEntry);
        int i = nextEntry - startIndex;
        // A segment ends at the next entry's values, so the entry at lastIndex - 1 writes nothing
        // and its slot keeps its old contents. For example, nextEntry 12 with startIndex 10 writes
        // at offset 8, with x running from 12.5 to 13.5; the +0.5 puts each point in the middle of
        // its slot.
        if (nextEntry < lastIndex - 1) {
            int index = i * 4;
            this.basePoints[index] = (float)nextEntry + 0.5F;
            this.basePoints[index + 1] = 0.0F;
            this.basePoints[index + 2] = (float)(nextEntry + 1) + 0.5F;
            this.basePoints[index + 3] = 0.0F;
            // These x slots stay 0 here; onComputeOver replaces them with the mapped x values from
            // basePoints.
            this.mdiPoints[index] = 0.0F;
            this.mdiPoints[index + 1] = cur.getMdi();
            this.mdiPoints[index + 2] = 0.0F;
            this.mdiPoints[index + 3] = ((StockBar)entrySet.getEntryList().get(nextEntry + 1)).getMdi();
            this.pdiPoints[index] = 0.0F;
            this.pdiPoints[index + 1] = cur.getPdi();
            this.pdiPoints[index + 2] = 0.0F;
            this.pdiPoints[index + 3] = ((StockBar)entrySet.getEntryList().get(nextEntry + 1)).getPdi();
            this.adxPoints[index] = 0.0F;
            this.adxPoints[index + 1] = cur.getAdx();
            this.adxPoints[index + 2] = 0.0F;
            this.adxPoints[index + 3] = ((StockBar)entrySet.getEntryList().get(nextEntry + 1)).getAdx();
            this.adxrPoints[index] = 0.0F;
            this.adxrPoints[index + 1] = cur.getAdxr();
            this.adxrPoints[index + 2] = 0.0F;
            this.adxrPoints[index + 3] = ((StockBar)entrySet.getEntryList().get(nextEntry + 1)).getAdxr();
        }

    }

    @Override
    public void onComputeOver(Canvas canvas, int startIndex, int lastIndex, float bottomVal, float topVal) {
        canvas.save();
        // Both branches intersect the clip with bounds; from API 28 the single-argument form is
        // used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.clipRect(this.bounds);
        } else {
            canvas.clipRect(this.bounds, Region.Op.INTERSECT);
        }

        canvas.drawRect(this.bounds, this.axisPaint);
        this.tempPoint[0] = 0.0F;
        // The midline sits at the midpoint of the visible range; bottom 0 and top 100 give 50,
        // which is mapped to a drawing y and drawn across the full bounds width.
        this.tempPoint[1] = (bottomVal + topVal) / 2.0F;
        this.chartData.mapPoints(null, this.tempPoint);
        canvas.drawLine(this.bounds.left, this.tempPoint[1], this.bounds.right, this.tempPoint[1], this.axisPaint);
        // After these calls the arrays hold drawing coordinates. basePoints goes through the
        // one-argument mapPoints, while the line arrays use the two-argument form with null.
        this.chartData.mapPoints(this.basePoints);
        this.chartData.mapPoints(null, this.mdiPoints);
        this.chartData.mapPoints(null, this.pdiPoints);
        this.chartData.mapPoints(null, this.adxPoints);
        this.chartData.mapPoints(null, this.adxrPoints);
        int j = (lastIndex - startIndex) * 4;

        int i;
        // This copy must come after mapping: the mapped x from basePoints overwrites each line's
        // placeholder x, so all four lines share the same horizontal positions.
        for(i = 0; i < j; i += 4) {
            this.mdiPoints[i] = this.basePoints[i];
            this.mdiPoints[i + 2] = this.basePoints[i + 2];
            this.pdiPoints[i] = this.basePoints[i];
            this.pdiPoints[i + 2] = this.basePoints[i + 2];
            this.adxPoints[i] = this.basePoints[i];
            this.adxPoints[i + 2] = this.basePoints[i + 2];
            this.adxrPoints[i] = this.basePoints[i];
            this.adxrPoints[i + 2] = this.basePoints[i + 2];
        }

        if (j > 0) {
            // Each draw loop walks the whole array, which matches j when computePoint sized it
            // with the same start and last indices.
            for(i = 0; i < this.mdiPoints.length / 4; ++i) {
                canvas.drawLine(this.mdiPoints[i * 4], this.mdiPoints[i * 4 + 1], this.mdiPoints[i * 4 + 2], this.mdiPoints[i * 4 + 3], this.mdiPaint);
            }

            for(i = 0; i < this.pdiPoints.length / 4; ++i) {
                canvas.drawLine(this.pdiPoints[i * 4], this.pdiPoints[i * 4 + 1], this.pdiPoints[i * 4 + 2], this.pdiPoints[i * 4 + 3], this.pdiPaint);
            }

            for(i = 0; i < this.adxPoints.length / 4; ++i) {
                canvas.drawLine(this.adxPoints[i * 4], this.adxPoints[i * 4 + 1], this.adxPoints[i * 4 + 2], this.adxPoints[i * 4 + 3], this.adxPaint);
            }

            for(i = 0; i < this.adxrPoints.length / 4; ++i) {
                canvas.drawLine(this.adxrPoints[i * 4], this.adxrPoints[i * 4 + 1], this.adxrPoints[i * 4 + 2], this.adxrPoints[i * 4 + 3], this.adxrPaint);
            }
        }

        canvas.restore();
    }

    /**
     * No drawing is done after the compute pass.
     */
    @Override
    public void onDrawOver(Canvas canvas) {
    }
}
