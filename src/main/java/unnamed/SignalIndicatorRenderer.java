/*
 * Draws an indicator layer on a candlestick chart: two line series through each bar's TqaHHV and
 * TqaLLV values, plus pill-shaped buy and sell badges under or over bars. onInit must run first to
 * store the chart and create the paints. computePoint then fills segment endpoints in data
 * coordinates for each visible bar, and onComputeOver maps them to canvas coordinates and draws
 * lines and badges, so the point arrays are state shared between those two calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class SignalIndicatorRenderer implements ChartRenderer {

    private final RectF rect = new RectF();

    /**
     * Four floats per segment (x1, y1, x2, y2), one slot per visible bar, indexed by position
     * minus startIndex.
     */
    private float[] upperPoints = new float[4];
    private float[] lowerPoints = new float[4];
    /**
     * Four x, y pairs for one bar: slot centre with high, next centre with upper body edge, left
     * edge with lower body edge, right edge with low; reused for every bar.
     */
    private float[] candlePoints = new float[8];

    //多头
    private Paint upperLinePaint;
    //空头
    private Paint lowerLinePaint;
    //标记颜色
    private Paint textPaint;
    //填充信号颜色
    private Paint buyFillPaint;

    private AbstractRender chart;

    @Override
    public void computePoint(int startIndex, int endIndex, int position) {
        // The arrays are reallocated only when the visible bar count changes; otherwise old values
        // stay until overwritten.
        int len = (endIndex - startIndex) * 4;
        if (upperPoints.length != len) {
            upperPoints = new float[len];
            lowerPoints = new float[len];
        }

        StockIndexCalculator entrySet = chart.getEntrySet();
        StockBar data1 = entrySet.getEntryList().get(position);
        int index = position - startIndex;
        // The last visible bar has no following bar, so its slot is not written. Example: start
        // 10, end 15, position 12 gives index 2 and fills slots 8 to 11, with x running from 12.5
        // to 13.5, the centres of the two bars.
        if (position < (endIndex - 1)) {
            StockBar data2 = entrySet.getEntryList().get(position + 1);

            upperPoints[index * 4] = (float) position + 0.5f;
            upperPoints[index * 4 + 1] = (float) data1.getTqaHHV();
            upperPoints[index * 4 + 2] = (float) position + 1 + 0.5f;
            upperPoints[index * 4 + 3] = (float) data2.getTqaHHV();

            lowerPoints[index * 4] = (float) position + 0.5f;
            lowerPoints[index * 4 + 1] = (float) data1.getTqaLLV();
            lowerPoints[index * 4 + 2] = (float) position + 1 + 0.5f;
            lowerPoints[index * 4 + 3] = (float) data2.getTqaLLV();
        }

    }

    @Override
    public void onComputeOver(Canvas canvas, int startIndex, int endIndex, float maxVal, float range) {

        // Nothing is drawn before onInit has supplied a chart.
        if (chart == null) return;

        StockIndexCalculator entrySet = chart.getEntrySet();
        // The arrays are used as canvas coordinates below, so computePoint has to refill them
        // before the next draw.
        chart.mapPoints(upperPoints);
        chart.mapPoints(lowerPoints);
        ChartStyle sizeColor = chart.getSizeColor();

        int len = (endIndex - startIndex) * 4;
        if (len > 0) {
            //上面是多头
            int upperLen = upperPoints.length / 4;
            for (int i = 0; i < upperLen; i += 1) {
                canvas.drawLine(upperPoints[i * 4], upperPoints[i * 4 + 1],
                        upperPoints[i * 4 + 2], upperPoints[i * 4 + 3], upperLinePaint);
            }

            int lowerLen = lowerPoints.length / 4;
            for (int i = 0; i < lowerLen; i += 1) {
                canvas.drawLine(lowerPoints[i * 4], lowerPoints[i * 4 + 1],
                        lowerPoints[i * 4 + 2], lowerPoints[i * 4 + 3], lowerLinePaint);
            }

        }
        //绘制买入卖出信号
        for (int i = startIndex + 1; i < endIndex; i++) {
            // The loop begins at startIndex + 1, so the first visible bar is never given a badge.
            StockBar preData = entrySet.getEntryList().get(i - 1);
            StockBar curData = entrySet.getEntryList().get(i);
            candlePoints[0] = i + 0.5F;
            candlePoints[2] = candlePoints[0] + 1;
            candlePoints[4] = i;
            candlePoints[6] = i + 1;
            // When the bar opened above its close, open is the upper body edge; otherwise close
            // is. High and low stay the outer ends in both cases.
            if (curData.getOpen() > curData.getClose()) {
                candlePoints[1] = curData.getHigh();
                candlePoints[3] = curData.getOpen();
                candlePoints[5] = curData.getClose();
                candlePoints[7] = curData.getLow();
            } else {
                candlePoints[1] = curData.getHigh();
                candlePoints[3] = curData.getClose();
                candlePoints[5] = curData.getOpen();
                candlePoints[7] = curData.getLow();
            }
            //坐标转换
            chart.mapPoints(candlePoints);

            // Always works out to 60, because both ends sit 30 from the centre; tw, its half,
            // becomes a text size of 30.
            float rw = (candlePoints[0] + 20) + 10 - (candlePoints[0] - 20 - 10);
            float tw = rw / 2f;
            //买入信号
            if ("".equals(curData.getTqaBuySignal())) {
                //背景
                textPaint.setColor(sizeColor.getIncreasingBgColor());
                // Colours are set for each badge because buy and sell share both paints; buy text
                // uses the increasing background colour.
                buyFillPaint.setColor(sizeColor.getIncreasingColor());
                RectF rectF = new RectF();
                // The buy badge is 60 wide, centred on the bar, and spans 45 to 90 pixels below
                // the mapped low, since canvas y grows downward.
                rectF.left = candlePoints[0] - 20 - 10;
                rectF.right = candlePoints[0] + 20 + 10;
                rectF.top = candlePoints[7] + 40 + 5;
                rectF.bottom = candlePoints[7] + 80 + 5 + 5;

                // A corner radius of half the 45 height, 22.5, rounds the ends into a pill.
                canvas.drawRoundRect(rectF, (rectF.bottom - rectF.top) / 2, (rectF.bottom - rectF.top) / 2, buyFillPaint);

                float xCenterPos = (rectF.left + rectF.right) / 2f;
                float yCenterPos = (rectF.top + rectF.bottom) / 2f;
                //文字
                textPaint.setTextAlign(Paint.Align.CENTER);
                //大小
                textPaint.setTextSize(tw);
                // With tw 30, the first line sits 30 / 2.5 + 15 = 27 above the badge centre and
                // the second 10 below it.
                canvas.drawText("", xCenterPos, yCenterPos - tw / 2.5f - 15, textPaint);
                canvas.drawText("", xCenterPos, yCenterPos + 10, textPaint);

            }
            //卖出信号
            if ("".equals(curData.getTqaSellSignal())) {
                // The sell badge uses the decreasing colour for fill and text and spans 50 to 95
                // pixels above the mapped high.
                buyFillPaint.setColor(sizeColor.getDecreasingColor());
                textPaint.setColor(sizeColor.getDecreasingColor());
                RectF rectF = new RectF();
                rectF.left = candlePoints[0] - 20 - 10;
                rectF.right = candlePoints[0] + 20 + 10;
                rectF.top = candlePoints[1] - 80 - 15;
                rectF.bottom = candlePoints[1] - 40 - 10;
                canvas.drawRoundRect(rectF, (rectF.bottom - rectF.top) / 2, (rectF.bottom - rectF.top) / 2, buyFillPaint);
                float xCenterPos = (rectF.left + rectF.right) / 2f;
                float yCenterPos = (rectF.top + rectF.bottom) / 2f;
                //文字
                textPaint.setTextAlign(Paint.Align.CENTER);
                //大小
                textPaint.setTextSize(tw);
                canvas.drawText("", xCenterPos, yCenterPos + 10, textPaint);
                // The second line goes below the badge bottom, offset by tw / 1.5 + 10, which is
                // 30 when tw is 30.
                canvas.drawText("", xCenterPos, rectF.bottom + tw / 1.5f + 10, textPaint);
            }

        }

    }

    @Override
    public void onInit(RectF rect, AbstractRender style) {
        // Paints are created only on the first call; later calls swap the chart but keep the first
        // stroke widths and line colours.
        this.chart = style;
        boolean mainRender = (chart instanceof KLineRender);
        final ChartStyle sizeColor = style.getSizeColor();
        if (upperLinePaint == null) {
            upperLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            upperLinePaint.setStyle(Paint.Style.STROKE);
            upperLinePaint.setStrokeWidth(sizeColor.getMaLineSize());
            upperLinePaint.setColor(Color.WHITE);

        }

        if (lowerLinePaint == null) {
            lowerLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            lowerLinePaint.setStyle(Paint.Style.STROKE);
            lowerLinePaint.setStrokeWidth(sizeColor.getMaLineSize());
            lowerLinePaint.setColor(Color.YELLOW);
        }
        if (textPaint == null) {
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(sizeColor.getIncreasingColor());
        }
        if (buyFillPaint == null) {
            buyFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            buyFillPaint.setStyle(Paint.Style.FILL);
            buyFillPaint.setColor(sizeColor.getIncreasingColor());
            buyFillPaint.setTextAlign(Paint.Align.CENTER);
        }

        this.rect.set(rect);
    }

    @Override
    public void onDrawOver(Canvas canvas) {
    }

}
