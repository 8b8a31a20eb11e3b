/*
 * Draws a price line as one segment per visible bar, joining each bar's close to the next bar's
 * close, clipped to the viewport rectangle stored by onInit. onInit must run first, because it
 * keeps the data source and builds the paints. onComputeOver then maps data coordinates to pixels,
 * optionally marks bars with a circle and a "P" label, and snaps the highlight point to the
 * segment under it. computePoint and onDrawOver do nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.text.TextUtils;

public class KLineShapeRenderer implements ChartRenderer {
    private static final String TAG = "KLineShapeDrawing";
    private AbstractRender kLineData;
    private Paint fillPaint;                           // 直线画笔
    private Paint circlePaint;
    private Paint labelPaint;
    private float rightOffset;
    private final RectF clipRect = new RectF();
    private float highlightRatio = 0.1f;
    private float[] pointBuffer = new float[4];
    private Paint textPaint;

    public KLineShapeRenderer() {
    }

    @Override
    public void onInit(RectF viewPortHandler, AbstractRender data) {
        this.kLineData = data;
        ChartStyle sizeColor = kLineData.getSizeColor();
        // Paints are built only on the first onInit, so later calls keep their first colors and
        // sizes, while textPaint's size and color below are refreshed on every call.
        if (fillPaint == null) {
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Paint.Style.FILL);
            // 线宽
            fillPaint.setStrokeWidth(4);
            // 线条颜色
            fillPaint.setColor(sizeColor.getTimeLineColor());
        }
        if (circlePaint == null) {
            circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
            circlePaint.setStyle(Paint.Style.FILL);//充满
            circlePaint.setColor(Color.parseColor("#0285ea"));
            circlePaint.setStrokeWidth(sizeColor.getTimeLineSize());
        }
        if (labelPaint == null) {
            labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            labelPaint.setColor(Color.WHITE);
            labelPaint.setTextSize(sizeColor.getCandleExtremumLabelSize());
        }
        if (textPaint == null) {
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        textPaint.setTextSize(sizeColor.getCandleExtremumLabelSize());
        textPaint.setColor(sizeColor.getCandleExtremumLableColor());
        clipRect.set(viewPortHandler);
        rightOffset = clipRect.right - 150;
    }

    @Override
    public void computePoint(int nextStart, int nextStop, int count) {
    }

    @Override
    public void onComputeOver(Canvas c, int nextStart, int nextStop, float nextMaxValue, float nextMinValue) {
        //绘制
        StockIndexCalculator calculator = kLineData.getEntrySet();
        c.save();
        // The Region.Op overloads of clipRect are deprecated from API 26, so newer systems use the
        // single-argument form, which also intersects with the current clip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            c.clipRect(clipRect);
        } else {
            c.clipRect(clipRect, Region.Op.INTERSECT);
        }
        for (int i = nextStart; i < nextStop; i = i + 1) {
            StockBar entry = calculator.getEntryList().get(i);
            // The last visible bar pairs with itself, so its segment runs flat from x = i to i +
            // 1; with nextStart 0 and nextStop 3 the segments are 0→1, 1→2 and 2→3, the last one
            // at the close of bar 2.
            StockBar nextEntry = i != nextStop - 1 ? calculator.getEntryList().get(i + 1) : entry;
            // 将数据点转换为视图中的点
            pointBuffer[0] = i;
            pointBuffer[1] = entry.getClose();
            pointBuffer[2] = i + 1;
            pointBuffer[3] = nextEntry.getClose();

            // Converts the two (index, close) pairs to pixel coordinates in place, so drawLines
            // gets exactly one line from the four values.
            kLineData.mapPoints(pointBuffer);
            // 绘制
            c.drawLines(pointBuffer, fillPaint);
            if ("2".equals(kLineData.getStockType())) {
                if (!TextUtils.isEmpty(entry.getShapeType())) {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // Math.max picks the endpoint lower on screen; the circle of radius 12 sits 30
                    // px above it and the label baseline 20 px above it.
                    c.drawCircle(pointBuffer[0], Math.max(pointBuffer[1], pointBuffer[3]) - 30, 12, circlePaint);
                    c.drawText("P", pointBuffer[0] - 5, Math.max(pointBuffer[1], pointBuffer[3]) - 20, labelPaint);
                }
            }
            if (kLineData.isHighlight()) {
                float[] point = kLineData.getHighlightPoint();
                // The segment whose pixel range [x0, x2) holds the highlight x claims it: with x0
                // = 100, x2 = 120 and a highlight at 113, the point's x becomes 100 and bar i
                // becomes the highlight index.
                if (pointBuffer[0] <= point[0] && point[0] < pointBuffer[2]) {
                    point[0] = pointBuffer[0];
                    calculator.setHighlightIndex(i);
                }
            }
        }
        c.restore();
    }

    @Override
    public void onDrawOver(Canvas canvas) {
    }
}
