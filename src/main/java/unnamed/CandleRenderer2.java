/*
 * Draws each visible data entry as a price bar made of three line segments: a left tick at the
 * open, a vertical line from high to low, and a right tick at the close. onInit must run first,
 * because it stores chartView, creates the paints and records the clip bounds and label threshold
 * that onComputeOver reads. For each index, onComputeOver picks a color, maps the segment points
 * to the screen through chartView and draws them. It also labels the lowest and highest entries,
 * draws a pattern marker, and snaps the crosshair to a bar. computePoint and onDrawOver do
 * nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Region.Op;
import android.os.Build;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 绘制K线图实现类
 */
public class CandleRenderer2 implements ChartRenderer {
    private static final String TAG = "CandleDrawing";
    /**
     * Assigned in onInit; until then it is null, so onComputeOver would throw on its first call.
     */
    private AbstractRender chartView;

    private final DecimalFormat priceFormat = new DecimalFormat("0.00");

    // 蜡烛图画笔
    private Paint candlePaint;

    // 最大最小值标签画笔
    private Paint labelPaint;

    /**
     * Paints the white letter of the pattern marker, while timeLinePaint fills the blue circle
     * behind it.
     */
    private Paint shapePaint;
    private Paint timeLinePaint;


    // K线图的边界矩形
    private final RectF bounds = new RectF();

    // 标签显示阈值点X坐标
    private float labelThresholdX;

    private float candleWidthRatio = 0.1f;

    /**
     * Slots 0–11 hold three segments as x0,y0,x1,y1 groups, and the array is reused for every bar.
     */
    private float[] pointBuffer = new float[13];

    @Override
    public void computePoint(int targetIndex, int highlightStyle, int index) {}

    @Override
    public void onComputeOver(Canvas canvas, int startIndex, int endIndex,
            float xValPixelSpace, float yValPixelSpace) {
        // 获取数据集
        StockIndexCalculator entrySet = chartView.getEntrySet();
        ChartStyle sizeColor = chartView.getSizeColor();

        // 逐个画K线
        canvas.save();

        // From API 28 the one-argument clipRect intersects with the current clip, so both branches
        // keep bars and labels inside bounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.clipRect(bounds);
        } else {
            canvas.clipRect(bounds, Op.INTERSECT);
        }

        for (int i = startIndex; i < endIndex; i++) {
            // Every entry in [startIndex, endIndex) must be a StockBar, or the cast throws.
            // endIndex is exclusive.
            StockBar cciEntry = (StockBar) entrySet.getEntryList().get(i);
            // A bar with close equal to open takes its color from how its open compares with the
            // prior close; for example, open 10, close 10 and prior close 9.8 give the increasing
            // color.
            if (cciEntry.getClose() > cciEntry.getOpen()) {
                candlePaint.setColor(sizeColor.getIncreasingColor());
                candlePaint.setStyle(Style.FILL);
            } else if (cciEntry.getClose() == cciEntry.getOpen()) {
                if (i > 0) {
                    if (cciEntry.getOpen() > entrySet.getEntryList().get(i - 1).getClose()) {
                        candlePaint.setColor(sizeColor.getIncreasingColor());
                        candlePaint.setStyle(Style.FILL);
                    } else if (cciEntry.getOpen() == entrySet.getEntryList().get(i - 1).getClose()) {
                        candlePaint.setColor(sizeColor.getNeutralColor());
                    } else {
                        candlePaint.setColor(sizeColor.getDecreasingColor());
                        candlePaint.setStyle(Style.FILL);
                    }
                } else {
                    // Index 0 has no earlier entry, so the data set's previous close is used
                    // instead.
                    if (cciEntry.getOpen() > entrySet.getPreClose()) {
                        candlePaint.setColor(sizeColor.getIncreasingColor());
                        candlePaint.setStyle(Style.FILL);
                    } else if (cciEntry.getOpen() == entrySet.getPreClose()) {
                        candlePaint.setColor(sizeColor.getNeutralColor());
                        candlePaint.setStyle(Style.FILL);
                    } else {
                        candlePaint.setColor(sizeColor.getDecreasingColor());
                        candlePaint.setStyle(Style.FILL);
                    }
                }

            } else {
                candlePaint.setColor(sizeColor.getDecreasingColor());
                candlePaint.setStyle(Style.FILL);
            }

            // 三段线：开盘价横线(i 到 i+0.5)、最高价到最低价的竖线(i+0.5)、收盘价横线(i+0.5 到 i+1)
            pointBuffer[0] = i;
            pointBuffer[1] = cciEntry.getOpen();
            pointBuffer[2] = i + 0.5f;
            pointBuffer[3] = cciEntry.getOpen();

            pointBuffer[4] = i + 0.5f;
            pointBuffer[5] = cciEntry.getHigh();
            pointBuffer[6] = i + 0.5f;
            pointBuffer[7] = cciEntry.getLow();

            pointBuffer[8] = i + 0.5f;
            pointBuffer[9] = cciEntry.getClose();
            pointBuffer[10] = i + 1;
            pointBuffer[11] = cciEntry.getClose();

            // After this call the slots are read as screen positions; the label, marker and
            // crosshair code below compares them with pixel values.
            chartView.mapPoints(pointBuffer);

            canvas.drawLines(pointBuffer, candlePaint);

            if (i == entrySet.getMinYIndex()) {
                // Bars right of the threshold get right-aligned text with a right arrow, so the
                // label extends left and stays inside bounds.
                if (pointBuffer[6] > labelThresholdX) {
                    labelPaint.setTextAlign(Align.RIGHT);
                    // The precision comes from getDecimalDigits; with 2 digits and a low of 9.5
                    // the text is "9.50 →", drawn 20 px below the bottom of the vertical line.
                    String text = String.format("%." + chartView.getDecimalDigits() + "f", cciEntry.getLow()) + " →";

                    canvas.drawText(text, pointBuffer[6], pointBuffer[7] + 20, labelPaint);
                } else {
                    labelPaint.setTextAlign(Align.LEFT);
                    String text = "← " + String.format("%." + chartView.getDecimalDigits() + "f", cciEntry.getLow());

                    canvas.drawText(text, pointBuffer[6], pointBuffer[7] + 20, labelPaint);
                }

            }
            if (i == entrySet.getMaxYIndex()) {
                if (pointBuffer[4] > labelThresholdX) {
                    labelPaint.setTextAlign(Align.RIGHT);
                    String text = String.format("%." + chartView.getDecimalDigits() + "f", cciEntry.getHigh()) + " →";
                    // The high label sits 5 px above the top of the vertical line.
                    canvas.drawText(text, pointBuffer[4], pointBuffer[5] - 5, labelPaint);
                } else {
                    labelPaint.setTextAlign(Align.LEFT);
                    String text = "← " + String.format("%." + chartView.getDecimalDigits() + "f", cciEntry.getHigh());
                    canvas.drawText(text, pointBuffer[4], pointBuffer[5] - 5, labelPaint);
                }

            }

            // 形态标记：最高价上方画圆圈和字母P
            if ("2".equals(chartView.getStockType()) && !TextUtils.isEmpty(cciEntry.getShapeType())) {
                labelPaint.setTextAlign(Align.CENTER);
                canvas.drawCircle(pointBuffer[4], pointBuffer[5] - 30, 12, timeLinePaint);
                canvas.drawText("P", pointBuffer[4] - 5, pointBuffer[5] - 20, shapePaint);
            }

            // 十字光标刻度定位
            if (chartView.isHighlight()) {
                float[] highlightPoint = chartView.getHighlightPoint();

                // The range is half-open, so a crosshair exactly on a shared edge selects the
                // right-hand bar; a hit moves x to the bar's center and records i as the highlight
                // index.
                if (pointBuffer[0] <= highlightPoint[0] && highlightPoint[0] < pointBuffer[10]) {
                    highlightPoint[0] = pointBuffer[4];
                    entrySet.setHighlightIndex(i);
                }
            }
        }
        // Undoes the clip set after save(), so later drawing is not limited to bounds.
        canvas.restore();
    }

    @Override
    public void onDrawOver(Canvas canvas) {}

    @Override
    public void onInit(RectF contentRect, AbstractRender chartView) {
        // onInit may run again: the paints are created once, but the label size, label color,
        // bounds and threshold are refreshed on every call.
        this.chartView = chartView;

        ChartStyle sizeColor = chartView.getSizeColor();

        // K线画笔
        if (candlePaint == null) {
            candlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            candlePaint.setStyle(Style.FILL);
            // Bars are drawn as lines, so this width sets their thickness.
            candlePaint.setStrokeWidth(sizeColor.getCandleBorderSize());
        }

        if (timeLinePaint == null) {
            timeLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            timeLinePaint.setStyle(Style.FILL);
            timeLinePaint.setColor(Color.parseColor("#0285ea"));
            timeLinePaint.setStrokeWidth(sizeColor.getTimeLineSize());
        }

        if (shapePaint == null) {
            shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            shapePaint.setColor(Color.WHITE);
            shapePaint.setTextSize(sizeColor.getCandleExtremumLabelSize());
        }

        // 最大最小值标注文本画笔
        if (labelPaint == null) {
            labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        labelPaint.setTextSize(sizeColor.getCandleExtremumLabelSize());
        labelPaint.setColor(sizeColor.getCandleExtremumLableColor());

        bounds.set(contentRect);

        // Example: with a right edge of 1080 the threshold is 930.
        labelThresholdX = bounds.right - 150;
    }
}
