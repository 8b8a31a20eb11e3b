/*
 * Draws one volume bar per visible entry of a stock chart, coloured by whether that bar rose, fell
 * or stayed flat. onInit must run first, because it stores the chart and creates the Paint that
 * setCandleColor and onComputeOver share; until then both fields are null. computePoint fills a
 * buffer of per-entry line segments in data units. onComputeOver then maps the buffers through the
 * chart, clips to the content rectangle and draws one rectangle per entry between zero and its
 * volume. The scratch arrays are fields and are overwritten on each call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.Log;

/**
 * 蜡烛渲染器
 */
public class CandleVolumeRenderer implements ChartRenderer {

    private static final String TAG = "mu4";

    private final RectF contentRect = new RectF();
    /**
     * Gap left on each side of a bar, in data units where one entry spans 1.0, so 0.1 leaves a
     * body 0.8 wide.
     */
    private float candleMargin = 0.1f;
    private AbstractRender chart;
    private Paint paint;

    /**
     * Close above open gives the increasing colour outlined, and close below open gives the
     * decreasing colour filled. A flat bar is judged against the previous bar's close, or, at
     * index 0, against the set's pre-close. For example, open = close = 10 after a previous close
     * of 9.5 gives increasing outlined.
     */
    private void setCandleColor(StockBar stockBarEntry, ChartStyle style, StockIndexCalculator set, int index) {
        if (stockBarEntry.getClose() > stockBarEntry.getOpen()) {
            paint.setColor(style.getIncreasingColor());
            paint.setStyle(Paint.Style.STROKE);
        } else if (stockBarEntry.getClose() == stockBarEntry.getOpen()) {
            if (index > 0) {
                if (stockBarEntry.getOpen() > set.getEntryList().get(index - 1).getClose()) {
                    paint.setColor(style.getIncreasingColor());
                    paint.setStyle(Paint.Style.STROKE);
                } else if (stockBarEntry.getOpen() == set.getEntryList().get(index - 1).getClose()) {
                    // Flat against the previous close is drawn outlined in the neutral colour.
                    paint.setColor(style.getNeutralColor());
                    paint.setStyle(Paint.Style.STROKE);
                } else {
                    paint.setColor(style.getDecreasingColor());
                    paint.setStyle(Paint.Style.FILL);
                }
            } else {
                if (stockBarEntry.getOpen() > set.getPreClose()) {
                    paint.setColor(style.getIncreasingColor());
                    paint.setStyle(Paint.Style.STROKE);
                } else if (stockBarEntry.getOpen() == set.getPreClose()) {
                    paint.setColor(style.getNeutralColor());
                    paint.setStyle(Paint.Style.STROKE);
                } else {
                    paint.setColor(style.getDecreasingColor());
                    paint.setStyle(Paint.Style.FILL);
                }
            }
        } else {
            paint.setColor(style.getDecreasingColor());
            paint.setStyle(Paint.Style.FILL);
        }
    }

    /**
     * Holds four floats (x0, y0, x1, y1) per entry in [start, end), indexed relative to start.
     */
    private float[] linePoints = new float[4];

    @Override
    public void computePoint(int start, int end, int visibleRange) {

        // Reallocated only when the number of visible entries changes, so repeated calls for the
        // same window reuse the array.
        if (linePoints.length != (end - start) * 4) {

            linePoints = new float[(end - start) * 4];
        }

        StockBar levelSet = (StockBar) chart.getEntrySet().getEntryList().get(visibleRange);

        int realRange = visibleRange - start;

        // The last visible entry has no following entry, so its slot keeps its old values. For
        // example, start 10, end 20 and visibleRange 12 write indices 8 to 11 as 12.5, 0, 13.5, 0.
        if (visibleRange < end - 1) {

            linePoints[realRange * 4] = visibleRange + 0.5f;
            linePoints[realRange * 4 + 1] = 0;
            linePoints[realRange * 4 + 2] = visibleRange + 1 + 0.5f;
            linePoints[realRange * 4 + 3] = 0;
        }
    }

    private float[] originPoint = new float[2];
    private float[] candleBounds = new float[4];
    private float[] volumePoints = new float[4];

    @Override
    public void onComputeOver(Canvas canvas, int start, int end, float max, float min) {

        StockIndexCalculator levelSetList = chart.getEntrySet();

        ChartStyle style = chart.getSizeColor();

        canvas.save();

        // Both branches clip by intersection; the check only picks the overload without a
        // Region.Op from API 28 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            canvas.clipRect(contentRect);

        } else {

            canvas.clipRect(contentRect, Region.Op.INTERSECT);
        }

        // 计算原点坐标
        originPoint[0] = 0;
        originPoint[1] = 0;
        chart.mapPoints(null, originPoint);

        chart.mapPoints(linePoints);
        chart.mapPoints(null, volumePoints);

        for (int i = start; i < end; i++) {

            StockBar entry = levelSetList.getEntryList().get(i);

            // 计算实体
            candleBounds[0] = i + candleMargin;
            candleBounds[1] = 0;
            candleBounds[2] = i + 1 - candleMargin;
            candleBounds[3] = 0;

            chart.mapPoints(candleBounds);

            // 计算成交量y
            volumePoints[0] = 0;
            volumePoints[2] = 0;

            Log.d("apsdoasd","entry.getVolume():"+entry.getVolume());
            // Index 1 always gets the larger of volume and zero and index 3 the smaller, so the
            // rectangle spans from the baseline to the volume for negative values too.
            if (entry.getVolume() >= 0) {

                volumePoints[1] = entry.getVolume();
                volumePoints[3] = 0;
            } else {
                volumePoints[1] = 0;
                volumePoints[3] = entry.getVolume();
            }



            chart.mapPoints(null, volumePoints);

            setCandleColor(entry, style, levelSetList, i);

            canvas.drawRect(candleBounds[0], volumePoints[1], candleBounds[2], volumePoints[3], paint);
        }

        // Undoes the clip set after save, so drawing after this renderer is not clipped.
        canvas.restore();
    }

    /**
     * Draws nothing; all painting happens in onComputeOver.
     */
    @Override
    public void onDrawOver(Canvas canvas) {

    }

    @Override
    public void onInit(RectF rect, AbstractRender chart) {

        this.chart = chart;

        ChartStyle style = chart.getSizeColor();

        // Created only once, so repeated onInit calls keep the same Paint and stroke width, while
        // the colour is reset on every call.
        if (paint == null) {

            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.getMacdLineSize());
        }

        paint.setColor(style.getIncreasingColor());

        contentRect.set(rect);
    }
}
