/*
 * Draws one candlestick per bar of the chart's data set, from index start up to but not including
 * stop, inside the content rectangle. onInit must run first: it stores the transformer, creates
 * the paints from its ChartStyle, and fixes the clip rectangle and the label turn-over limit. For
 * each bar, onComputeOver picks a rising, falling or neutral colour and builds wick and body
 * coordinates in data space, with x as the bar index and y as the price. It converts those to
 * pixels through the transformer and draws them. It also labels the lowest and highest bars, marks
 * flagged bars and snaps a highlight touch to the bar under it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.text.DecimalFormat;

/**
 * k线渲染器
 */
public class CandleRenderer implements ChartRenderer {
    /**
     * Shared by the wick and the body of each bar; its colour is set again for every bar before
     * drawing.
     */
    private Paint candlePaint;
    private Paint timeLinePaint;
    private Paint labelPaint;
    private Paint textPaint;
    private AbstractRender transformer;
    private final DecimalFormat priceFormat = new DecimalFormat("0.00");
    private final RectF contentRect = new RectF();
    /**
     * Pixel x past which extreme-value labels are right-aligned, so their text runs leftward;
     * onInit sets it 150 px inside contentRect.right.
     */
    private float rightLimit;
    private static final String TAG = "CandleDrawing";
    private static final boolean DEBUG = false;

    /**
     * Two wick segments for drawLines, as x0,y0,x1,y1,x2,y2,x3,y3: high down to the body top, and
     * body bottom down to low. Reused for every bar and overwritten in place by mapPoints.
     */
    private float[] ohlcPoints = new float[8];
    /**
     * Body as left, top price, right, bottom price in data units until mapPoints turns it into
     * pixels; reused for every bar.
     */
    private float[] bodyRectPoints = new float[4];

    /**
     * Gap in bar-index units on each side of a body, so with 0.1 the body covers 80% of its slot.
     */
    private float candleSpacing = 0.1F;

    public CandleRenderer() {
    }

    @Override
    public void onInit(RectF contentRect, AbstractRender transformer) {
        this.transformer = transformer;

        ChartStyle style = transformer.getSizeColor();

        // Each paint is built only while null, so later onInit calls keep the existing candle,
        // time-line and label paints unchanged.
        if (candlePaint == null) {
            candlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            candlePaint.setStyle(Paint.Style.FILL);
            candlePaint.setStrokeWidth(style.getCandleBorderSize());
        }

        if (timeLinePaint == null) {
            timeLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            timeLinePaint.setStyle(Paint.Style.FILL);
            timeLinePaint.setColor(Color.parseColor("#0285ea"));
            timeLinePaint.setStrokeWidth(style.getTimeLineSize());
        }

        if (labelPaint == null) {
            labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            labelPaint.setColor(Color.WHITE);
            labelPaint.setTextSize(style.getCandleExtremumLabelSize());
        }

        if (textPaint == null) {
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        // Unlike the other paints, textPaint gets its size and colour again on every onInit, so a
        // changed style reaches the extreme labels.
        textPaint.setTextSize(style.getCandleExtremumLabelSize());
        textPaint.setColor(style.getCandleExtremumLableColor());

        // Copies the values, so later changes to the caller's rectangle don't move the clip.
        this.contentRect.set(contentRect);
        rightLimit = this.contentRect.right - 150;
    }

    @Override
    public void computePoint(int position, int start, int stop) {
    }

    @Override
    public void onComputeOver(Canvas canvas, int start, int stop, float reqPointWidth, float reqCrossInterval) {
        //蜡烛
        StockIndexCalculator entrySet = transformer.getEntrySet();
        ChartStyle style = transformer.getSizeColor();

        // The clip keeps all bar drawing inside contentRect; save here and restore at the end keep
        // it from affecting later drawing on the same canvas.
        canvas.save();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.clipRect(contentRect);
        } else {
            canvas.clipRect(contentRect, Region.Op.INTERSECT);
        }

        // Each index goes straight into getEntryList(), so stop must not exceed the list size.
        for (int i = start; i < stop; ++i) {
            StockBar bar = entrySet.getEntryList().get(i);
            // Close above open draws rising and close below open draws falling; a bar with close
            // equal to open is judged by its open against the previous bar's close, or against the
            // pre-close for the first bar. Example: open = close = 10 with previous close 9.5 uses
            // the increasing colour.
            if (bar.getClose() > bar.getOpen()) {
                candlePaint.setColor(style.getIncreasingColor());
                candlePaint.setStyle(Paint.Style.FILL);
            } else if (bar.getClose() == bar.getOpen()) {
                if (i > 0) {
                    if (bar.getOpen() > entrySet.getEntryList().get(i - 1).getClose()) {
                        candlePaint.setColor(style.getIncreasingColor());
                        candlePaint.setStyle(Paint.Style.FILL);
                    } else if (bar.getOpen() == entrySet.getEntryList().get(i - 1).getClose()) {
                        candlePaint.setColor(style.getNeutralColor());
                    } else {
                        candlePaint.setColor(style.getDecreasingColor());
                        candlePaint.setStyle(Paint.Style.FILL);
                    }
                } else {  //i==0 /开盘大于预收盘——涨 ，小于——跌，等于 ——平/
                    if (bar.getOpen() > entrySet.getPreClose()) {
                        candlePaint.setColor(style.getIncreasingColor());
                        candlePaint.setStyle(Paint.Style.FILL);
                    } else if (bar.getOpen() == entrySet.getPreClose()) {
                        candlePaint.setColor(style.getNeutralColor());
                        candlePaint.setStyle(Paint.Style.FILL);
                    } else {
                        candlePaint.setColor(style.getDecreasingColor());
                        candlePaint.setStyle(Paint.Style.FILL);
                    }

                }
            } else {
                candlePaint.setColor(style.getDecreasingColor());
                candlePaint.setStyle(Paint.Style.FILL);
            }

            // All four x values are i + 0.5, the centre of slot i, so both wick segments are
            // vertical; for i = 3 that is 3.5 before mapping.
            ohlcPoints[0] = (float) i + 0.5F;
            ohlcPoints[2] = (float) i + 0.5F;
            ohlcPoints[4] = (float) i + 0.5F;
            ohlcPoints[6] = (float) i + 0.5F;

            // The body top is the larger of open and close. Example: open 12, close 10, high 13,
            // low 9 gives wick segments 13→12 and 10→9.
            if (bar.getOpen() > bar.getClose()) {
                ohlcPoints[1] = bar.getHigh();
                ohlcPoints[3] = bar.getOpen();
                ohlcPoints[5] = bar.getClose();
                ohlcPoints[7] = bar.getLow();
            } else {
                ohlcPoints[1] = bar.getHigh();
                ohlcPoints[3] = bar.getClose();
                ohlcPoints[5] = bar.getOpen();
                ohlcPoints[7] = bar.getLow();
            }
            // Converts the data coordinates to pixels in place; the label positions and marker
            // below read these pixel values.
            transformer.mapPoints(ohlcPoints);
            canvas.drawLines(ohlcPoints, candlePaint);

            // The low label sits 20 px below the low point (ohlcPoints[6], [7]). Past rightLimit
            // it ends at the point with a right arrow; otherwise it starts there with a left
            // arrow. The decimal places come from the transformer, so 2 digits print 12.30.
            if (i == entrySet.getMinYIndex()) {
                if (ohlcPoints[6] > rightLimit) {
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    String text = String.format("%." + transformer.getDecimalDigits() + "f", bar.getLow()) + " →";
                    canvas.drawText(text, ohlcPoints[6], ohlcPoints[7] + 20, textPaint);
                } else {
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    String text = "← " + String.format("%." + transformer.getDecimalDigits() + "f", bar.getLow());
                    canvas.drawText(text, ohlcPoints[6], ohlcPoints[7] + 20, textPaint);
                }
            }

            // Same scheme for the high, drawn 5 px above the high point (ohlcPoints[0], [1]).
            if (i == entrySet.getMaxYIndex()) {
                if (ohlcPoints[0] > rightLimit) {
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    String text = String.format("%." + transformer.getDecimalDigits() + "f", bar.getHigh()) + " →";
                    canvas.drawText(text, ohlcPoints[0], ohlcPoints[1] - 5, textPaint);
                } else {
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    String text = "← " + String.format("%." + transformer.getDecimalDigits() + "f", bar.getHigh());
                    canvas.drawText(text, ohlcPoints[0], ohlcPoints[1] - 5, textPaint);
                }
            }

            // When the stock type is "2", a bar with a non-empty shape type gets a filled circle
            // of radius 12 centred 30 px above its high, with "P" drawn on it.
            if ("2".equals(transformer.getStockType()) && !TextUtils.isEmpty(bar.getShapeType())) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawCircle(ohlcPoints[0], ohlcPoints[1] - 30, 12, timeLinePaint);
                canvas.drawText("P", ohlcPoints[0] - 5, ohlcPoints[1] - 20, labelPaint);
            }

            // The body spans i + spacing to i + 1 − spacing; with 0.1 at i = 3 that is 3.1 to 3.9.
            bodyRectPoints[0] = (float) i + this.candleSpacing;
            bodyRectPoints[2] = (float) (i + 1) - this.candleSpacing;
            if (bar.getOpen() > bar.getClose()) {
                bodyRectPoints[1] = bar.getOpen();
                bodyRectPoints[3] = bar.getClose();
            } else {
                bodyRectPoints[1] = bar.getClose();
                bodyRectPoints[3] = bar.getOpen();
            }

            transformer.mapPoints(bodyRectPoints);
            Log.e(TAG, "candleRectBuffer = " + bodyRectPoints.length + "个，" + ohlcPoints[0] + "," + ohlcPoints[1] + ";" + ohlcPoints[2] + "," + ohlcPoints[3]);
            // A body under 1 px tall would not show, so its bottom is pushed 2 px lower.
            if (Math.abs(bodyRectPoints[1] - bodyRectPoints[3]) < 1) {
                canvas.drawRect(bodyRectPoints[0], bodyRectPoints[1], bodyRectPoints[2], bodyRectPoints[3] + 2, candlePaint);
            } else {
                canvas.drawRect(bodyRectPoints[0], bodyRectPoints[1], bodyRectPoints[2], bodyRectPoints[3], candlePaint);
            }

            // The touch x is tested against this body's pixel span, so it needs the body already
            // mapped. On a hit, the bar's centre x is written into the array from
            // getHighlightPoint and the index is stored on the data set.
            if (transformer.isHighlight()) {
                float[] selectPoint = transformer.getHighlightPoint();
                if (bodyRectPoints[0] <= selectPoint[0] && selectPoint[0] <= bodyRectPoints[2]) {
                    selectPoint[0] = ohlcPoints[0];
                    entrySet.setHighlightIndex(i);
                }
            }

        }
        canvas.restore();
    }

    @Override
    public void onDrawOver(Canvas canvas) {

    }
}
