/*
 * Draws, over a candlestick chart, a line joining each bar's close EMA to the next bar's, plus
 * rounded signal labels placed above a bar's high for short signals and below its low for long
 * ones. onInit must run first. It stores the render that supplies the entries, the coordinate
 * mapping and the style, and it builds the shared paints and text metrics. computePoint is called
 * per index to fill the line segments in data units. onComputeOver then maps and draws those
 * segments, and walks the same range again to decide and draw the labels, tracking the last signal
 * in lastState.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

public class CandleRenderer3 implements ChartRenderer {

    private Paint linePaint;
    /**
     * Shared by the label backgrounds and the label text, so its colour is set again before every
     * fill and switched to white before the text is drawn.
     */
    private Paint fillPaint;
    private Paint strokePaint;

    private int barWidth = 52;

    private int markerHeight = 30;
    private AbstractRender data;
    /**
     * Reset at the start of each draw, so whether a bar gets an open marker depends only on the
     * signals seen earlier in the same draw.
     */
    private int lastState = -1;
    private final RectF viewRect = new RectF();
    /**
     * Four floats per segment (x0, y0, x1, y1), with x as bar index plus 0.5, the bar centre, and
     * y as close EMA; computePoint writes data units and onComputeOver maps them to pixels in
     * place.
     */
    private float[] linePoints = new float[4];
    /**
     * Scratch points for one bar, paired with the high, body top, body bottom and low; the label
     * code reads only the first point's x, the high's y and the low's y.
     */
    private float[] barPoints = new float[8];
    /**
     * Width of 开空 in fillPaint, used as the text width of every label pill.
     */
    private float textWidth = 0;
    /**
     * Full text line height from font metrics (descent minus ascent), the unit for all label
     * offsets.
     */
    private float textLineHeight = 0;

    // lastState: -1 无信号, 0 开空, 1 开多, 3 加空, 4 加多


    @Override
    public void computePoint(int start, int end, int index) {
        // One segment slot per index in [start, end); the array is reallocated only when the range
        // length changes, e.g. start 10 and end 13 give 12 floats.
        if (linePoints.length != (end - start) * 4) {
            linePoints = new float[(end - start) * 4];
        }

        if (data == null) return;
        StockIndexCalculator stockIndexSet = data.getEntrySet();
        StockBar entry = (StockBar) stockIndexSet.getEntryList().get(index);
        StockBar next = null;
        int offset = index - start;
        // The last index has no next bar in range, so it writes no segment; for start 10 and end
        // 13, index 10 fills floats 0 to 3 from x 10.5 to 11.5 and index 11 fills floats 4 to 7.
        if (index < end - 1) {
            int nextIndex = index + 1;
            if (nextIndex < stockIndexSet.getEntryList().size() && stockIndexSet.getEntryList().get(nextIndex) != null) {
                next = (StockBar) stockIndexSet.getEntryList().get(nextIndex);
            }

            linePoints[4 * offset] = index + 0.5f;
            linePoints[4 * offset + 1] = entry.getCloseEma();
            linePoints[4 * offset + 2] = nextIndex + 0.5f;
            if (next != null) {
                linePoints[4 * offset + 3] = next.getCloseEma();
            } else {
                // With no next entry the segment ends at this bar's own EMA, so it is drawn flat.
                linePoints[4 * offset + 3] = entry.getCloseEma();
            }
        }
    }

    @Override
    public void onComputeOver(Canvas canvas, int start, int end, float pointSpace, float lineWidth) {
        if (data == null) return;
        canvas.save();
        // Converts the data-unit segments in place, so computePoint must already have filled them
        // for the same start and end.
        data.mapPoints(linePoints);
        if ((end - start) * 4 > 0) {
            int times = linePoints.length / 4;
            for (int i = 0; i < times; i++) {
                canvas.drawLine(linePoints[4 * i],
                        linePoints[4 * i + 1],
                        linePoints[4 * i + 2],
                        linePoints[4 * i + 3],
                        linePaint);
            }
        }

        ChartStyle sizeColor = data.getSizeColor();
        StockIndexCalculator stockIndexSet = data.getEntrySet();
        lastState = -1;
        for (int i = start; i < end; i++) {
            StockBar entry = (StockBar) stockIndexSet.getEntryList().get(i);
            StockBar pre = null;
            // Each label test compares against the previous bar, so index 0 and bars whose
            // neighbour is null get no label.
            if ((i - 1) >= 0 && stockIndexSet.getEntryList().get(i - 1) != null) {
                pre = (StockBar) stockIndexSet.getEntryList().get(i - 1);
            }

            if (entry == null || pre == null) continue;

            // 同一根K线已标记开仓时，不再标记加仓
            boolean shortOpened = false;
            boolean longOpened = false;

            barPoints[0] = i + 0.5f;
            barPoints[2] = i + 0.5f + 1;
            barPoints[4] = i;
            barPoints[6] = i + 1;
            // For a falling bar the open is the body top; in both branches the second point holds
            // the body top and the third the body bottom.
            if (entry.getOpen() > entry.getClose()) {
                barPoints[1] = entry.getHigh();
                barPoints[3] = entry.getOpen();
                barPoints[5] = entry.getClose();
                barPoints[7] = entry.getLow();
            } else {
                barPoints[1] = entry.getHigh();
                barPoints[3] = entry.getClose();
                barPoints[5] = entry.getOpen();
                barPoints[7] = entry.getLow();
            }
            data.mapPoints(barPoints);

            // Open short needs hh1 above ll1 and a last signal that is not short-side (0 or 3), so
            // a run of such bars gets 开空 only on its first bar. The long tests need hh1 below ll1,
            // so a bar gets labels on one side at most, and none when the two are equal.
            if (entry.getHh1() > entry.getLl1()&&lastState!=0&&lastState!=3) {
                Log.d("anisdaisdasd",entry.getXLabel()+"-----开空");
                lastState = 0;
                shortOpened = true;
                fillPaint.setColor(sizeColor.getDecreasingBgColor());
                strokePaint.setColor(sizeColor.getDecreasingColor());
                RectF top = new RectF();
                // Pill centred on the bar, text width plus 10 px each side, with its bottom one
                // line plus 10 px above the high and a height of one line plus 5 px.
                top.left = barPoints[0] - (textWidth / 2) - 10;
                top.right = barPoints[0] + (textWidth / 2) + 10;
                top.top = barPoints[1] - textLineHeight * 2 - 15;
                top.bottom = barPoints[1] - textLineHeight - 10;
                // Filled and then stroked with the same rect and a radius of half its height,
                // giving a fully rounded outlined pill.
                canvas.drawRoundRect(top, (top.bottom - top.top) / 2, (top.bottom - top.top) / 2, fillPaint);
                canvas.drawRoundRect(top, (top.bottom - top.top) / 2, (top.bottom - top.top) / 2, strokePaint);
                fillPaint.setColor(Color.WHITE);
                // The arrow baseline sits half a line above the high, below the pill; the label
                // baseline is one line higher, inside the pill. CENTER alignment centres both on
                // the bar.
                canvas.drawText("↓", barPoints[0], barPoints[1] - textLineHeight / 2 - 5, fillPaint);
                canvas.drawText("开空", barPoints[0], barPoints[1] - textLineHeight / 2 * 3 - 5, fillPaint);
            }

            // Add short fires when ll1 drops below the previous bar's ll1 on a short-side bar,
            // unless 开空 was drawn on this bar. It ignores lastState, so it can repeat on
            // consecutive bars, and it uses the same pill position as 开空.
            if(entry.getLl1()<pre.getLl1()&&entry.getHh1() > entry.getLl1()&&!shortOpened){
                Log.d("anisdaisdasd",entry.getXLabel()+"-----加空");
                lastState = 3;
                fillPaint.setColor(sizeColor.getDecreasingBgColor());
                strokePaint.setColor(sizeColor.getDecreasingColor());
                RectF top = new RectF();
                top.left = barPoints[0] - (textWidth / 2) - 10;
                top.right = barPoints[0] + (textWidth / 2) + 10;
                top.top = barPoints[1] - textLineHeight * 2 - 15;
                top.bottom = barPoints[1] - textLineHeight - 10;
                canvas.drawRoundRect(top, (top.bottom - top.top) / 2, (top.bottom - top.top) / 2, fillPaint);
                canvas.drawRoundRect(top, (top.bottom - top.top) / 2, (top.bottom - top.top) / 2, strokePaint);
                fillPaint.setColor(Color.WHITE);
                canvas.drawText("↓", barPoints[0], barPoints[1] - textLineHeight / 2 - 5, fillPaint);
                canvas.drawText("加空", barPoints[0], barPoints[1] - textLineHeight / 2 * 3 - 5, fillPaint);
            }
            Log.d("amsansdasndasda","preEntry.getXLabel："+pre.getXLabel()+"-----entry.getXLabel："+entry.getXLabel()
                    +"-----preEntry.getLl1："+pre.getLl1()+"-----preEntry.getHh1："+pre.getHh1()
                    +"----entry.getLl1："+entry.getLl1()+"-----entry.getHh1："+entry.getHh1());

            // Mirror of the short case: open long needs hh1 below ll1 and a last signal other than
            // 1 or 4.
            if (entry.getHh1() < entry.getLl1()&&lastState!=1&&lastState!=4) {
                Log.d("anisdaisdasd",entry.getXLabel()+"-----开多");
                lastState = 1;
                longOpened = true;
                fillPaint.setColor(sizeColor.getIncreasingBgColor());
                strokePaint.setColor(sizeColor.getIncreasingColor());
                RectF bottom = new RectF();
                bottom.left = barPoints[0] - (textWidth / 2) - 10;
                bottom.right = barPoints[0] + (textWidth / 2) + 10;
                // The long pill hangs below the low, its top one line under the low and its height
                // one line plus 5 px; the arrow and label baselines follow the same spacing
                // downward.
                bottom.top = barPoints[7] + textLineHeight;
                bottom.bottom = barPoints[7] + textLineHeight * 2 + 5;
                canvas.drawRoundRect(bottom, (bottom.bottom - bottom.top) / 2, (bottom.bottom - bottom.top) / 2, fillPaint);
                canvas.drawRoundRect(bottom, (bottom.bottom - bottom.top) / 2, (bottom.bottom - bottom.top) / 2, strokePaint);
                fillPaint.setColor(Color.WHITE);
                canvas.drawText("↑", barPoints[0], barPoints[7] + textLineHeight / 2 + 10, fillPaint);
                canvas.drawText("开多", barPoints[0], barPoints[7] + textLineHeight / 2 * 3 + 10, fillPaint);
            }

            // Add long fires when hh1 drops below the previous bar's hh1 on a long-side bar,
            // unless 开多 was drawn here; like add short, it does not check lastState.
            if(entry.getHh1() < pre.getHh1() && entry.getHh1() < entry.getLl1()&&!longOpened){
                Log.d("anisdaisdasd",entry.getXLabel()+"-----加多");
                lastState = 4;
                fillPaint.setColor(sizeColor.getIncreasingBgColor());
                strokePaint.setColor(sizeColor.getIncreasingColor());
                RectF bottom = new RectF();
                bottom.left = barPoints[0] - (textWidth / 2) - 10;
                bottom.right = barPoints[0] + (textWidth / 2) + 10;
                bottom.top = barPoints[7] + textLineHeight;
                bottom.bottom = barPoints[7] + textLineHeight * 2 + 5;
                canvas.drawRoundRect(bottom, (bottom.bottom - bottom.top) / 2, (bottom.bottom - bottom.top) / 2, fillPaint);
                canvas.drawRoundRect(bottom, (bottom.bottom - bottom.top) / 2, (bottom.bottom - bottom.top) / 2, strokePaint);
                fillPaint.setColor(Color.WHITE);
                canvas.drawText("↑", barPoints[0], barPoints[7] + textLineHeight / 2 + 10, fillPaint);
                canvas.drawText("加多", barPoints[0], barPoints[7] + textLineHeight / 2 * 3 + 10, fillPaint);
            }

        }
        canvas.restore();
    }

    @Override
    public void onDrawOver(Canvas canvas) {
    }

    @Override
    public void onInit(RectF contentRect, AbstractRender render) {
        // Stored before the null check, so a null render makes computePoint and onComputeOver
        // return early.
        data = render;
        if (render == null) return;
        ChartStyle sizeColor = render.getSizeColor();

        // Paints are created once and reused across inits, while the style values below are
        // reapplied on every call.
        if (linePaint == null) {
            linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            linePaint.setStyle(Paint.Style.STROKE);
        }
        if (fillPaint == null) {
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Paint.Style.FILL);
        }
        if (strokePaint == null) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setStyle(Paint.Style.STROKE);
        }
        linePaint.setStrokeWidth(sizeColor.getMoreAndEmptyLineSize());
        linePaint.setColor(sizeColor.getMoreAndEmptyLineColor());


        // Text size is a fixed 18 px, and CENTER alignment makes the x given to drawText the
        // label's centre.
        fillPaint.setColor(Color.parseColor("#666666"));
        fillPaint.setTextSize(18);
        fillPaint.setFakeBoldText(true);
        fillPaint.setTextAlign(Paint.Align.CENTER);

        strokePaint.setColor(sizeColor.getIncreasingColor());
        strokePaint.setTextAlign(Paint.Align.CENTER);
        // Metrics are taken after the text size and bold flag are set, since both change the
        // measured width and height.
        textWidth = fillPaint.measureText("开空");
        Paint.FontMetricsInt fm = fillPaint.getFontMetricsInt();
        textLineHeight = fm.descent - fm.ascent;
        viewRect.set(contentRect);

    }

}
