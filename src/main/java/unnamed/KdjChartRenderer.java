/*
 * Draws the K, D and J indicator lines of stock bars inside a clipped content rectangle, plus
 * dashed guides at 20, 50 and 80, or min/mid/max labels instead. onInit must run first: it stores
 * the transformer, sets up the paints from its ChartStyle and copies the content rect.
 * computePoint is then called for each offset and writes one segment, in data units, from that bar
 * to the next into arrays sized for the visible range. onComputeOver maps every array to pixels
 * through the transformer, copies the shared x coordinates into the K, D and J arrays, and draws
 * the frame, the guides or labels, and the three lines.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

public class KdjChartRenderer implements ChartRenderer {

    private Paint kLinePaint;
    private Paint dLinePaint;
    private Paint jLinePaint;
    private Paint axisPaint;

    private Paint guidePaint;
    private Path guidePath;

    private Paint textPaint;
    /**
     * Width of "50" in textPaint. Dashed guides stop this far short of the right edge so the
     * right-aligned labels fit in the gap.
     */
    private float textWidth = 0;

    private final RectF contentRect = new RectF();

    /**
     * Each array holds four floats per segment: x0, y0, x1, y1. basePoints carries the x values
     * with y at 0, and the K, D and J arrays carry the y values with x at 0. After mapping, the x
     * values are copied from basePoints.
     */
    private float[] basePoints = new float[4];
    private float[] kPoints = new float[4];
    private float[] dPoints = new float[4];
    private float[] jPoints = new float[4];
    /**
     * Both points of each guide share one value. After mapping, only the y at index 1 is read.
     */
    private float[] line20Points = new float[4];
    private float[] line50Points = new float[4];
    private float[] line80Points = new float[4];
    /**
     * Holds x 0 and the midpoint of min and max, which is mapped to the pixel y used for the
     * middle line and label.
     */
    private float[] labelPoints = new float[2];
    private AbstractRender transformer;

    @Override
    public void onInit(RectF contentRect, AbstractRender transformer) {
        this.transformer = transformer;
        ChartStyle style = transformer.getSizeColor();
        // Paints are created only once and then reused, but width and color are set again on every
        // onInit, so a changed style is picked up.
        if (this.axisPaint == null) {
            this.axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.axisPaint.setStyle(Paint.Style.STROKE);
        }

        this.axisPaint.setStrokeWidth(style.getAxisSize());
        this.axisPaint.setColor(style.getAxisColor());
        if (this.kLinePaint == null) {
            this.kLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.kLinePaint.setStyle(Paint.Style.STROKE);
        }

        if (this.dLinePaint == null) {
            this.dLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.dLinePaint.setStyle(Paint.Style.STROKE);
        }

        if (this.jLinePaint == null) {
            this.jLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.jLinePaint.setStyle(Paint.Style.STROKE);
        }

        if (this.guidePaint == null) {
            this.guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.guidePaint.setStyle(Paint.Style.STROKE);
        }

        if (this.textPaint == null) {
            this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.textPaint.setStyle(Paint.Style.STROKE);
        }

        this.kLinePaint.setStrokeWidth(style.getKdjLineSize());
        this.dLinePaint.setStrokeWidth(style.getKdjLineSize());
        this.jLinePaint.setStrokeWidth(style.getKdjLineSize());
        this.kLinePaint.setColor(style.getKdjKLineColor());
        this.dLinePaint.setColor(style.getKdjDLineColor());
        this.jLinePaint.setColor(style.getKdjJLineColor());
        this.guidePaint.setStrokeWidth(1.0F);
        this.guidePaint.setColor(style.getAxisColor());
        // Dashes are 10 px drawn and 5 px skipped, starting at phase 0.
        DashPathEffect effect = new DashPathEffect(new float[]{10.0F, 5.0F}, 0.0F);
        this.guidePaint.setPathEffect(effect);

        this.textPaint.setColor(Color.parseColor("#999999"));
        this.textPaint.setTextSize(24.0F);
        this.textPaint.setTextAlign(Paint.Align.RIGHT);
        // Measured only after the text size is set, because measureText depends on it.
        this.textWidth = this.textPaint.measureText("50");

        this.guidePath = new Path();
        // RectF.set copies the values, so later changes to the caller's rect do not move the
        // drawing area.
        this.contentRect.set(contentRect);
    }


    @Override
    public void computePoint(int startIndex, int stopIndex, int offset) {
        // Four floats per index in [startIndex, stopIndex); for example, start 10 and stop 40
        // gives 120 floats, or 30 segments. All four arrays are replaced only when the count
        // changes.
        int size = 4 * (stopIndex - startIndex);
        if (this.basePoints.length != size) {
            this.basePoints = new float[size];
            this.kPoints = new float[size];
            this.dPoints = new float[size];
            this.jPoints = new float[size];
        }

        StockIndexCalculator calculator = this.transformer.getEntrySet();
        StockBar data = (StockBar)calculator.getEntryList().get(offset);
        // Slot of this offset relative to the window; for example, offset 12 with startIndex 10
        // gives index 8.
        int index = (offset - startIndex) * 4;
        // The last offset in the window, stopIndex - 1, has no following bar in range, so its slot
        // is not written here.
        if (offset < stopIndex - 1) {
            // x values are bar centers, offset + 0.5 and offset + 1.5, so each segment joins two
            // neighbouring centers.
            this.basePoints[index] = (float)offset + 0.5F;
            this.basePoints[index + 1] = 0.0F;
            this.basePoints[index + 2] = (float)(offset + 1) + 0.5F;
            this.basePoints[index + 3] = 0.0F;
            // The x slots are left at 0 here; onComputeOver overwrites them with the mapped x from
            // basePoints.
            this.kPoints[index] = 0.0F;
            this.kPoints[index + 1] = data.getK();
            this.kPoints[index + 2] = 0.0F;
            this.kPoints[index + 3] = ((StockBar)calculator.getEntryList().get(offset + 1)).getK();
            this.dPoints[index] = 0.0F;
            this.dPoints[index + 1] = data.getD();
            this.dPoints[index + 2] = 0.0F;
            this.dPoints[index + 3] = ((StockBar)calculator.getEntryList().get(offset + 1)).getD();
            this.jPoints[index] = 0.0F;
            this.jPoints[index + 1] = data.getJ();
            this.jPoints[index + 2] = 0.0F;
            this.jPoints[index + 3] = ((StockBar)calculator.getEntryList().get(offset + 1)).getJ();
        }

    }

    @Override
    public void onComputeOver(Canvas canvas,int startIndex, int stopIndex, float minValue, float maxValue) {
        // Saved so that the clip below can be undone by the restore at the end and does not affect
        // later drawing.
        canvas.save();
        // From API 28 on, the Region.Op overloads of clipRect are deprecated; the plain overload
        // clips by intersection, just like INTERSECT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.clipRect(this.contentRect);
        } else {
            canvas.clipRect(this.contentRect, Region.Op.INTERSECT);
        }

        canvas.drawRect(this.contentRect, this.axisPaint);
        this.labelPoints[0] = 0.0F;
        // For example, min 2 and max 16 give a middle value of 9.
        this.labelPoints[1] = (maxValue + minValue) / 2.0F;
        this.transformer.mapPoints(null, this.labelPoints);
        this.line20Points[0] = 0.0F;
        this.line20Points[1] = 20.0F;
        this.line20Points[2] = 0.0F;
        this.line20Points[3] = 20.0F;
        this.line50Points[0] = 0.0F;
        this.line50Points[1] = 50.0F;
        this.line50Points[2] = 0.0F;
        this.line50Points[3] = 50.0F;
        this.line80Points[0] = 0.0F;
        this.line80Points[1] = 80.0F;
        this.line80Points[2] = 0.0F;
        this.line80Points[3] = 80.0F;
        this.transformer.mapPoints(this.basePoints);
        this.transformer.mapPoints(null, this.kPoints);
        this.transformer.mapPoints(null, this.dPoints);
        this.transformer.mapPoints(null, this.jPoints);
        this.transformer.mapPoints(null, this.line20Points);
        this.transformer.mapPoints(null, this.line50Points);
        this.transformer.mapPoints(null, this.line80Points);

        // The mapped x of each value array is thrown away and replaced with the mapped bar-center
        // x from basePoints, so all three lines share the same x positions.
        int size = 4 * (stopIndex - startIndex);
        for(int index = 0; index < size; index += 4) {
            this.kPoints[index] = this.basePoints[index];
            this.kPoints[index + 2] = this.basePoints[index + 2];
            this.dPoints[index] = this.basePoints[index];
            this.dPoints[index + 2] = this.basePoints[index + 2];
            this.jPoints[index] = this.basePoints[index];
            this.jPoints[index + 2] = this.basePoints[index + 2];
        }

        int drawPointSize;
        int pointIndex;
        // An empty window (size 0) draws only the frame.
        if (size > 0) {


            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float top = metrics.top;

            float bottom = metrics.bottom;

            //数值全部在20以下或80以上时，标出最大值、最小值和中间值
            if (minValue<maxValue && maxValue < 20 || minValue<maxValue && minValue> 80){
                canvas.drawLine(this.contentRect.left,this.labelPoints[1], this.contentRect.right,
                        this.labelPoints[1], this.axisPaint);
                // metrics.top is negative, so top - metrics.top places the top of the glyphs on
                // the rect's top edge. The text is right-aligned 5 px inside the right edge.
                canvas.drawText( String.valueOf((int)maxValue), this.contentRect.right-5,
                        this.contentRect.top - metrics.top, this.textPaint);

                // Subtracting metrics.bottom lifts the text so its descent ends on the bottom
                // edge.
                canvas.drawText( String.valueOf((int)minValue), this.contentRect.right-5,
                        this.contentRect.bottom - metrics.bottom, this.textPaint);

                // Subtracting half of top + bottom centers the glyph box on the mid line.
                canvas.drawText( String.valueOf(((int)maxValue+(int)minValue)/2), this.contentRect.right-5,
                        this.labelPoints[1] - top/2 - bottom/2, this.textPaint);
            }else{
                //绘制时辅助参考线
                if (20>minValue&& 20<maxValue ){
                    //绘制时辅助参考线
                    this.guidePath.reset();
                    this.guidePath.moveTo(this.contentRect.left, this.line20Points[1]);
                    this.guidePath.lineTo(this.contentRect.right - this.textWidth,
                            this.line20Points[1]);
                    canvas.drawPath(this.guidePath, this.guidePaint);
                    // The label is right-aligned at the right edge, in the textWidth gap left
                    // after the dashed line ends.
                    canvas.drawText("20", this.contentRect.right, this.line20Points[1]-top/2 - bottom/2, this.textPaint);
                }
                if (50>minValue&& 50<maxValue ){
                    this.guidePath.reset();
                    this.guidePath.moveTo(this.contentRect.left, this.line50Points[1]);
                    this.guidePath.lineTo(this.contentRect.right - this.textWidth,
                            this.line50Points[1]);
                    canvas.drawPath(this.guidePath, this.guidePaint);
                    canvas.drawText("50", this.contentRect.right, this.line50Points[1]-top/2 - bottom/2, this.textPaint);
                }
                if (80>minValue&& 80<maxValue ){
                    this.guidePath.reset();
                    this.guidePath.moveTo(this.contentRect.left, this.line80Points[1]);
                    this.guidePath.lineTo(this.contentRect.right - this.textWidth,
                            this.line80Points[1]);
                    canvas.drawPath(this.guidePath, this.guidePaint);
                    canvas.drawText("80", this.contentRect.right, this.line80Points[1]-top/2 - bottom/2, this.textPaint);
                }
            }

            // The segment count comes from the array length, which computePoint set to stopIndex -
            // startIndex.
            drawPointSize = this.kPoints.length / 4;

            for(pointIndex = 0; pointIndex < drawPointSize; ++pointIndex) {
                canvas.drawLine(this.kPoints[pointIndex * 4], this.kPoints[pointIndex * 4 + 1],
                        this.kPoints[pointIndex * 4 + 2], this.kPoints[pointIndex * 4 + 3],
                        this.kLinePaint);
            }

            drawPointSize = this.dPoints.length / 4;

            for(pointIndex = 0; pointIndex < drawPointSize; ++pointIndex) {
                canvas.drawLine(this.dPoints[pointIndex * 4], this.dPoints[pointIndex * 4 + 1],
                        this.dPoints[pointIndex * 4 + 2], this.dPoints[pointIndex * 4 + 3],
                        this.dLinePaint);
            }

            drawPointSize = this.jPoints.length / 4;

            for(pointIndex = 0; pointIndex < drawPointSize; ++pointIndex) {
                canvas.drawLine(this.jPoints[pointIndex * 4], this.jPoints[pointIndex * 4 + 1],
                        this.jPoints[pointIndex * 4 + 2], this.jPoints[pointIndex * 4 + 3],
                        this.jLinePaint);
            }
        }
        // Restores the clip saved at the start, so later drawing on this canvas is not limited to
        // the content rect.
        canvas.restore();
    }

    /**
     * Draws nothing after the main pass.
     */
    @Override
    public void onDrawOver(Canvas canvas) {

    }
}
