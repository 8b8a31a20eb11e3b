/*
 * Draws the highlighted entry's x label in a filled, bordered box just below the chart's content
 * area. onInitMarkerView must run first: it keeps the renderer, styles the paints from the chart
 * style and copies the content rectangle. onDrawMarkerView then resolves the entry under the
 * crosshair x and clamps the box horizontally inside that rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

/**
 * Shows the time (x label) of the highlighted bar in a framed box on the chart's bottom edge,
 * centred on the crosshair and kept inside the chart.
 */
public class XAxisMarkerView implements MarkerView2 {
    private final RectF contentRect = new RectF();
    private final RectF markerRect = new RectF();
    private final float[] pointBuffer = new float[2];
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    /**
     * Height of the box, which hangs below contentRect.bottom.
     */
    private final int markerHeight;
    private AbstractRender render;
    private Paint borderPaint;
    private Paint textPaint;

    public XAxisMarkerView(int markerHeight) {
        this.markerHeight = markerHeight;
    }

    @Override
    public void onInitMarkerView(RectF contentRect, AbstractRender render) {
        this.render = render;
        ChartStyle style = render.getSizeColor();
        // The paints are created once, but they are restyled on every init so style changes take
        // effect.
        if (borderPaint == null) {
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(style.getTmarkerBorderSize());
        borderPaint.setColor(style.getTmarkerBorderColor());
        textPaint.setTextSize(style.getTmarkerTextSize());
        textPaint.setColor(style.getTmarkerTextColor());
        textPaint.getFontMetrics(fontMetrics);
        // Copied, so the marker uses the rectangle as it was at init.
        this.contentRect.set(contentRect);
    }

    @Override
    public void onDrawMarkerView(Canvas canvas, float x, float y) {
        StockIndexCalculator entrySet = render.getEntrySet();
        if (entrySet == null || entrySet.getEntryList() == null || entrySet.getEntryList().isEmpty()) {
            return;
        }
        pointBuffer[0] = x;
        pointBuffer[1] = 0f;
        render.invertMapPoints(pointBuffer);
        List<StockBar> entries = entrySet.getEntryList();
        // pointBuffer[0] is truncated and clamped to a valid entry index. With 100 entries, 57.8
        // gives 57, -0.3 gives 0 and 130 gives 99.
        int index = Math.max(0, Math.min(entries.size() - 1, (int) pointBuffer[0]));
        // The time line places entries by session slot; its line renderer has already picked the
        // highlighted entry.
        StockBar bar = render.isTime() ? entrySet.getHighlightEntry() : entries.get(index);
        String text = bar == null ? null : bar.getXLabel();
        if (text == null) {
            return;
        }
        // 10 px of padding on each side. With text 60 wide, halfWidth is 40. With content from 0
        // to 300 and x = 20, the centre clamps to 40, so the box spans 0 to 80.
        float halfWidth = textPaint.measureText(text) / 2f + 10f;
        float centre = Math.max(contentRect.left + halfWidth, Math.min(contentRect.right - halfWidth, x));
        markerRect.set(centre - halfWidth, contentRect.bottom, centre + halfWidth, contentRect.bottom + markerHeight);
        // The border paint's style and color are saved, used for the fill, then restored so the
        // border is drawn over the fill as init set it.
        Paint.Style style = borderPaint.getStyle();
        int color = borderPaint.getColor();
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(render.getSizeColor().getOutstandingBgColor());
        canvas.drawRect(markerRect, borderPaint);
        borderPaint.setStyle(style);
        borderPaint.setColor(color);
        canvas.drawRect(markerRect, borderPaint);
        // Centres the text vertically. With ascent -28 and descent 7, the baseline sits 10.5 below
        // the box's centre.
        float baseline = markerRect.centerY() - (fontMetrics.ascent + fontMetrics.descent) / 2f;
        canvas.drawText(text, markerRect.centerX(), baseline, textPaint);
    }
}
