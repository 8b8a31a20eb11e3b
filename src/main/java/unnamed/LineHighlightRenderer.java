/*
 * Draws a line of close prices with a shaded area under it and a dot on its last point, and turns
 * the highlight position into an entry index. computePoint is called per entry and fills
 * linePoints with segments: x comes from the chart's label-to-slot map and y from the close
 * prices. onComputeOver passes those points to chart.mapPoints, then draws the segments, the area
 * path and the end dot inside the clipped bounds. It also converts the highlight x into a date and
 * stores the matching entry index on the data set. onInit must run first, because it sets chart,
 * the paints and bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;

import java.util.Map;

public class LineHighlightRenderer implements ChartRenderer {
    private AbstractRender chart;
    private Paint timeLinePaint;

    private Paint areaPaint;
    private Paint pointPaint;

    private final RectF bounds = new RectF();
    /**
     * Four floats per segment (x0, y0, x1, y1), one segment per entry in the window from
     * startIndex to stopIndex.
     */
    private float[] linePoints = new float[4];
    /**
     * Only slot 0 is used, for the highlight x that is passed through invertMapPoints.
     */
    private float[] highlightPoints = new float[2];
    private int areaColor = Color.parseColor("#1a3285ea");
    private int sampleCount = 120;
    private float pointRadius = 5;

    @Override
    public void computePoint(int startIndex, int stopIndex, int index) {
        // For example, start 10 and stop 40 give 30 segments and 120 floats; the array is
        // reallocated only when the window size changes, so any slot that is not rewritten keeps
        // its old value.
        final int sum = (stopIndex - startIndex) * 4;
        if (linePoints.length != sum) {
            linePoints = new float[sum];
        }

        final StockIndexCalculator data = chart.getEntrySet();
        StockBar entry = data.getEntryList().get(index);
        int dataIndex = index - startIndex;

        if (chart.getMap() != null) {

            Map<String, Integer> coords = chart.getMap();

            // The cursor flag is set when there are fewer entries than half the map size, for
            // example 50 entries against 120 slots.
            if (data.getEntryList().size() < coords.size() / 2) {
                chart.setCursorFlag(true);
            } else {
                chart.setCursorFlag(false);
            }
            // An entry whose label has no slot leaves its four floats untouched.
            if (coords.get(entry.getXLabel()) != null) {
                int indexBegin = coords.get(entry.getXLabel());
                // At index equal to stopIndex, dataIndex * 4 would equal the array length, so that
                // index writes no segment.
                if (index < stopIndex) {
                    StockBar nextEntry = data.getEntryList().get(index + 1);

                    // When the next label has no slot, the segment ends one slot to the right.
                    int indexEnd = (coords.get(nextEntry.getXLabel()) != null ? coords.get(nextEntry.getXLabel()) : indexBegin + 1);

                    // one line segment: from this entry's slot/close to the next entry's slot/close
                    linePoints[dataIndex * 4] = (indexBegin);
                    linePoints[dataIndex * 4 + 1] = (entry.getClose());
                    linePoints[dataIndex * 4 + 2] = (indexEnd);
                    linePoints[dataIndex * 4 + 3] = (data.getEntryList().get(index + 1).getClose());
                }
            }
        }
    }

    @Override
    public void onComputeOver(Canvas canvas, int startIndex, int stopIndex, float xOffset, float yOffset) {

        canvas.save();
        canvas.clipRect(bounds);

        chart.mapPoints(linePoints);

        int sum = (stopIndex - startIndex) * 4;
        if (sum > 0) {
            Path path = new Path();
            // The area path starts on the bottom edge under the first x, visits every (x, y) pair
            // including both ends of each segment, then drops to the bottom under the last point
            // and closes, which gives a filled shape under the line.
            path.moveTo(linePoints[0], (float) bounds.bottom);
            for (int i = 0; i < sum; i += 2) {
                path.lineTo(linePoints[i], linePoints[i + 1]);
            }
            path.lineTo(linePoints[linePoints.length - 2], (float) bounds.bottom);
            path.close();

            // drawLines consumes sum floats, four per segment, so the 120-float example draws 30
            // segments.
            canvas.drawLines(linePoints, 0, sum, timeLinePaint);
            canvas.drawPath(path, areaPaint);
            try {
                // The dot color follows the sign of the chart's float range, with zero counting as
                // non-negative; a value that fails to parse gets the non-negative color.
                if (Double.parseDouble(chart.getFloatRange()) >= 0.00) {
                    pointPaint.setColor(chart.getSizeColor().getYhighlightColor());
                } else {
                    pointPaint.setColor(chart.getSizeColor().getThighlightColor());
                }
            } catch (Exception e) {
                e.printStackTrace();
                pointPaint.setColor(chart.getSizeColor().getYhighlightColor());
            }
            // The dot sits on the last two floats, which are the end of the last segment.
            canvas.drawCircle(linePoints[linePoints.length - 2], linePoints[linePoints.length - 1], pointRadius, pointPaint);
            float x = linePoints[linePoints.length - 2];
            float y = linePoints[linePoints.length - 1];
            Log.e("highlightIndex", "x==" + x + "    y=" + y);
        }
        if (chart.isHighlight()) {
            float highlightX;
            final StockIndexCalculator data = chart.getEntrySet();
            int dataLen = data.getEntryList().size();
            int dataLenEnd = dataLen - 2;
            float[] point = chart.getHighlightPoint();
            highlightPoints[0] = point[0];
            chart.invertMapPoints(highlightPoints);
            highlightX = highlightPoints[0];
            // Negative x clamps to 0, and the cast then drops the fraction, so 12.7 becomes date
            // index 12.
            if (highlightX < 0) {
                highlightX = 0;
            }
            int lastIndex = (int) (highlightX);
            Log.e("highlightIndex", "highlightIndex==" + lastIndex + "    lastEntryIndex=" + dataLenEnd);
            // Clamped to the last date so that the lookup below stays in range.
            if (chart.getListDate() != null && lastIndex >= chart.getListDate().size()) {
                lastIndex = chart.getListDate().size() - 1;
            }
            // falls back to the date index when no entry matches
            int index = lastIndex;
            // Past the second-to-last entry, a date at or after the last entry's label selects the
            // last entry; otherwise the first entry whose label equals or sorts after the date is
            // chosen. Labels are compared as strings, so this depends on them sorting in date
            // order.
            if (chart.getListDate() != null && lastIndex > dataLenEnd) {
                String xLabel = chart.getListDate().get(lastIndex);
                if (xLabel.compareTo(data.getEntryList().get(dataLen - 1).getXLabel()) >= 0) {
                    index = dataLen - 1;
                } else {
                    for (int i = 0; i < data.getEntryList().size(); i++) {
                        StockBar entry = data.getEntryList().get(i);
                        if ((entry.getXLabel().equals(xLabel)) || (xLabel.compareTo(entry.getXLabel()) < 0)) {
                            index = i;
                            break;
                        }
                    }
                }
            } else if (chart.getListDate() != null) {
                String xLabel = chart.getListDate().get(lastIndex);
                Log.e("highlightIndex", "date==" + xLabel);
                for (int i = 0; i < data.getEntryList().size(); i++) {
                    StockBar entry = data.getEntryList().get(i);

                    if ((entry.getXLabel().equals(xLabel)) || (xLabel.compareTo(entry.getXLabel()) <= 0)) {
                        index = i;
                        break;
                    }
                }
            }
            data.setHighlightIndex(index);
            int valueIndex = linePoints.length;
        }

        canvas.restore();
    }

    @Override
    public void onDrawOver(Canvas canvas) {
    }

    @Override
    public void onInit(RectF bounds, AbstractRender chart) {
        // Paints are created once and restyled on every call, so a later call picks up style
        // changes.
        this.chart = chart;
        ChartStyle style = chart.getSizeColor();
        if (timeLinePaint == null) {
            timeLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            timeLinePaint.setStyle(Paint.Style.FILL);
        }
        timeLinePaint.setStrokeWidth(style.getTimeLineSize());
        timeLinePaint.setColor(style.getTimeLineColor());
        if (areaPaint == null) {
            areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            areaPaint.setStyle(Paint.Style.FILL);
        }
        areaPaint.setStrokeWidth(style.getTimeLineSize());
        areaPaint.setColor(areaColor);

        if (pointPaint == null) {
            pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            pointPaint.setStyle(Paint.Style.FILL);
        }
        pointPaint.setStrokeWidth(style.getTimeLineSize());
        pointPaint.setColor(style.getTimeLineColor());

        // Copies the values, so later changes to the caller's rect do not move the clip.
        this.bounds.set(bounds);
    }
}
