/*
 * Draws three RSI lines over a chart area: a border, a horizontal middle line, and, for each RSI
 * series, one segment per pair of neighbouring bars. onInit stores the area and style and must run
 * before the other methods, since computePoint reads indicatorData. computePoint runs once per
 * visible index and fills parallel coordinate arrays in chart units. onComputeOver then maps them
 * to screen units through indicatorData, joins the mapped x and y values, and draws inside a clip.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

public class RsiLineRenderer implements ChartRenderer {
    private final RectF bounds = new RectF();
    private Paint axisPaint, rsi1Paint, rsi2Paint, rsi3Paint;
    /**
     * Each array holds four floats per segment (x0, y0, x1, y1) at slot (index − startIndex) × 4.
     * axisPoints carries the x values and the rsi arrays carry the y values.
     */
    private float[] axisPoints = new float[4], rsi1Points = new float[4]
            , rsi2Points = new float[4], rsi3Points = new float[4];
    private AbstractRender indicatorData;
    /**
     * Scratch point reused to map the middle line without allocating on each frame.
     */
    private float[] tmpPoint = new float[2];

    @Override
    public void computePoint(int startIndex, int endIndex, int index) {

        // Arrays are reallocated only when the size of the visible range changes; for example,
        // startIndex 10 and endIndex 15 need 20 floats. Otherwise the previous pass's values are
        // overwritten in place.
        int count = (endIndex - startIndex) * 4;
        if (axisPoints.length != count) {
            axisPoints = new float[count];
            rsi1Points = new float[count];
            rsi2Points = new float[count];
            rsi3Points = new float[count];
        }

        StockIndexCalculator entrySet = indicatorData.getEntrySet();
        StockBar entry = entrySet.getEntryList().get(index);
        int idx = index - startIndex;
        // The last visible index has no next bar, so it writes no segment. For index 12 with
        // startIndex 10, slots 8–11 get x 12.5 and 13.5, the centres of bars 12 and 13, plus the
        // RSI values of those two bars.
        if (index < endIndex - 1) {
            axisPoints[idx * 4 + 0] = index + 0.5f;
            axisPoints[idx * 4 + 1] = 0;
            axisPoints[idx * 4 + 2] = index + 1 + 0.5f;
            axisPoints[idx * 4 + 3] = 0;

            rsi1Points[idx * 4 + 0] = 0;
            rsi1Points[idx * 4 + 1] = entry.getRsi1();
            rsi1Points[idx * 4 + 2] = 0;
            rsi1Points[idx * 4 + 3] = entrySet.getEntryList().get(index + 1).getRsi1();


            rsi2Points[idx * 4 + 0] = 0;
            rsi2Points[idx * 4 + 1] = entry.getRsi2();
            rsi2Points[idx * 4 + 2] = 0;
            rsi2Points[idx * 4 + 3] = entrySet.getEntryList().get(index + 1).getRsi2();

            rsi3Points[idx * 4 + 0] = 0;
            rsi3Points[idx * 4 + 1] = entry.getRsi3();
            rsi3Points[idx * 4 + 2] = 0;
            rsi3Points[idx * 4 + 3] = entrySet.getEntryList().get(index + 1).getRsi3();
        }
    }

    @Override
    public void onComputeOver(Canvas canvas, int startIndex, int endIndex, float minValue, float maxValue) {
        canvas.save();
        // From API 28 the one-argument clipRect is used; earlier versions pass INTERSECT
        // explicitly, which clips to the same area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.clipRect(bounds);
        } else {
            canvas.clipRect(bounds, Region.Op.INTERSECT);
        }

        canvas.drawRect(bounds, axisPaint);
        tmpPoint[0] = 0;
        // The middle line sits halfway through the value range; for example, min 20 and max 80
        // give 50, which is mapped to screen y before drawing.
        tmpPoint[1] = (minValue + maxValue) / 2;
        indicatorData.mapPoints(null, tmpPoint);
        canvas.drawLine(bounds.left, tmpPoint[1], bounds.right, tmpPoint[1], axisPaint);

        // The axis x values and the RSI y values are mapped through different mapPoints overloads.
        // The loop below then copies the mapped x into each RSI array, so every segment pairs
        // mapped bar positions with mapped RSI heights.
        indicatorData.mapPoints(axisPoints);
        indicatorData.mapPoints(null, rsi1Points);
        indicatorData.mapPoints(null, rsi2Points);
        indicatorData.mapPoints(null, rsi3Points);


        int realLength = (endIndex - startIndex) * 4;
        for (int i = 0; i < realLength; i += 4) {
            rsi1Points[i] = axisPoints[i];
            rsi1Points[i + 2] = axisPoints[i + 2];
            rsi2Points[i] = axisPoints[i];
            rsi2Points[i + 2] = axisPoints[i + 2];
            rsi3Points[i] = axisPoints[i];
            rsi3Points[i + 2] = axisPoints[i + 2];
        }
        // Drawing is skipped for an empty range; otherwise each array is drawn as length / 4
        // separate segments.
        if (realLength > 0) {
            for (int i = 0, len = rsi1Points.length / 4; i < len; ++i) {
                canvas.drawLine(rsi1Points[i * 4 + 0], rsi1Points[i * 4 + 1],
                        rsi1Points[i * 4 + 2], rsi1Points[i * 4 + 3], rsi1Paint);
            }
            for (int i = 0, len = rsi2Points.length / 4; i < len; ++i) {
                canvas.drawLine(rsi2Points[i * 4 + 0], rsi2Points[i * 4 + 1],
                        rsi2Points[i * 4 + 2], rsi2Points[i * 4 + 3], rsi2Paint);
            }
            for (int i = 0, len = rsi3Points.length / 4; i < len; ++i) {
                canvas.drawLine(rsi3Points[i * 4 + 0], rsi3Points[i * 4 + 1],
                        rsi3Points[i * 4 + 2], rsi3Points[i * 4 + 3], rsi3Paint);
            }
        }
        // Restores the state saved before clipping, so the clip does not affect later drawing on
        // this canvas.
        canvas.restore();
    }

    /**
     * Nothing is drawn after the compute pass; all output comes from onComputeOver.
     */
    @Override
    public void onDrawOver(Canvas canvas) {

    }


    @Override
    public void onInit(RectF bounds, AbstractRender indicatorData) {
        this.indicatorData = indicatorData;
        ChartStyle chartStyle = indicatorData.getSizeColor();
        // Paints are created on the first call and kept. Stroke width and color are reapplied on
        // every call, so style changes take effect.
        if (axisPaint == null) {
            axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            axisPaint.setStyle(Paint.Style.STROKE);
        }
        axisPaint.setStrokeWidth(chartStyle.getAxisSize());
        axisPaint.setColor(chartStyle.getAxisColor());
        if (rsi1Paint == null) {
            rsi1Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            rsi1Paint.setStyle(Paint.Style.STROKE);
        }
        if (rsi2Paint == null) {
            rsi2Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            rsi2Paint.setStyle(Paint.Style.STROKE);
        }
        if (rsi3Paint == null) {
            rsi3Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            rsi3Paint.setStyle(Paint.Style.STROKE);
        }

        rsi1Paint.setStrokeWidth(chartStyle.getRsiLineSize());
        rsi2Paint.setStrokeWidth(chartStyle.getRsiLineSize());
        rsi3Paint.setStrokeWidth(chartStyle.getRsiLineSize());
        rsi1Paint.setColor(chartStyle.getRsi1LineColor());
        rsi2Paint.setColor(chartStyle.getRsi2LineColor());
        rsi3Paint.setColor(chartStyle.getRsi3LineColor());
        // Copies the rectangle's values, so later changes to the caller's RectF do not move the
        // clip.
        this.bounds.set(bounds);
    }


}
