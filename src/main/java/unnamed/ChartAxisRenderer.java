/*
 * Draws a chart's frame, grid and axis labels. onInit styles the paints from the chart's
 * ChartStyle and caches the content rectangle. onComputeOver draws the border, the horizontal and
 * vertical grid lines and the time labels under the frame, and onDrawOver writes five value labels
 * down the left edge. onInit must run first, since both draw methods rely on the paints, the
 * rectangle, gridSpacing and the font metrics it fills in.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import java.text.DecimalFormat;

public class ChartAxisRenderer implements ChartRenderer {

    private Paint xLabelPaint;
    private Paint yLabelPaint;
    private Paint axisPaint;
    private Paint gridPaint;
    /**
     * Height of one of four horizontal bands, set in onInit as the content height divided by 4; a
     * height of 400 px gives 100.
     */
    private float gridSpacing;
    private KLineRender chart;
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private final RectF contentRect = new RectF();
    /**
     * Scratch point shared by both draw methods: index 0 holds an x and index 1 a y while mapping
     * between data and canvas space, and onDrawOver then reuses index 0 for a text baseline.
     */
    private final float[] pointBuffer = new float[2];

    @Override
    public void onInit(RectF contentRect, AbstractRender render) {
        // Throws ClassCastException unless the render passed in is a KLineRender.
        this.chart = (KLineRender) render;
        ChartStyle options = render.getSizeColor();
        // Paints are created only on the first call; later calls reapply the current style to the
        // same objects.
        if (xLabelPaint == null) {
            this.xLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        xLabelPaint.setTextSize(options.getXLabelSize());
        xLabelPaint.setColor(options.getXLabelColor());
        xLabelPaint.setTextAlign(Paint.Align.CENTER);
        if (yLabelPaint == null) {
            this.yLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        yLabelPaint.setTextSize(options.getYLabelSize());
        yLabelPaint.setColor(options.getYLabelColor());
        // Fills fontMetrics from the y-label paint; onDrawOver uses it to place the label
        // baselines.
        yLabelPaint.getFontMetrics(fontMetrics);
        if (axisPaint == null) {
            this.axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            axisPaint.setStyle(Paint.Style.STROKE);
        }
        if (gridPaint == null) {
            this.gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            gridPaint.setStyle(Paint.Style.STROKE);
        }
        axisPaint.setStrokeWidth(options.getAxisSize());
        axisPaint.setColor(options.getAxisColor());
        gridPaint.setStrokeWidth(options.getGridSize());
        gridPaint.setColor(options.getGridColor());
        this.contentRect.set(contentRect);
        this.gridSpacing = this.contentRect.height() / 4;
    }

    @Override
    public void computePoint(int startIndex, int stopIndex, int numbers) {

    }

    @Override
    public void onComputeOver(Canvas canvas, int startIndex, int stopIndex, float maxValue,
                              float minValue) {
        @SuppressWarnings("rawtypes") final StockIndexCalculator entrySet = chart.getEntrySet();
        final ChartStyle options = chart.getSizeColor();
        canvas.drawRect(contentRect, axisPaint);
        // Lines at 1, 2 and 3 spacings split the frame into four bands; the border drawn just
        // above forms the outer two edges.
        for (int i = 0; i < 3; i++) {
            float y = contentRect.top + (i + 1) * gridSpacing;
            canvas.drawLine(contentRect.left, y, contentRect.right, y, gridPaint);
        }
        canvas.save();
        // Both branches clip to the content area extended downward by the x-label height, so
        // labels under the frame stay visible but nothing spills past the left or right edge; from
        // API 28 the overload without Region.Op is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.clipRect(contentRect.left, contentRect.top, contentRect.right,
                    contentRect.bottom + options.getXLabelViewHeight());
        } else {
            canvas.clipRect(contentRect.left, contentRect.top, contentRect.right,
                    contentRect.bottom + options.getXLabelViewHeight(), Region.Op.INTERSECT);
        }

        int align = 14;
        // Label step in indexes: 14 normally, or |zoomTimes × 14| + 2 when zoomTimes is negative,
        // so -2 gives 30.
        int multiple = chart.getZoomTimes() < 0 ? Math.abs(chart.getZoomTimes() * align) + 2 : align;
        entrySet.getEntryList().size();

        for (int i = startIndex; i < stopIndex; i++) {
            // Testing the absolute index rather than the offset from startIndex keeps each label
            // on the same entry while scrolling.
            if (i % multiple == 0) {
                // Adding 0.5 targets the middle of slot i before mapPoints turns it into a canvas
                // x.
                pointBuffer[0] = ((float) i) + 0.5f;
                chart.mapPoints(pointBuffer);
                StockBar entity = (StockBar) entrySet.getEntryList().get(i);
                String rawLabel = entity.getXLabel();
                String label =
                        "1".equals(chart.getTimeType()) ? TimeFormatUtils.parseTimeMMddHHMM(rawLabel) :
                                TimeFormatUtils.parseTimeYYYYMMdd(rawLabel);
                // The baseline sits one x-label text size below the frame bottom, inside the
                // extended clip.
                canvas.drawText(label, pointBuffer[0],
                        contentRect.bottom + chart.getSizeColor().getXLabelSize(),
                        xLabelPaint);
                // The vertical grid line is skipped when the mapped x falls outside the frame,
                // although the label is still drawn and clipped.
                if (!(pointBuffer[0] < contentRect.left || pointBuffer[0] > contentRect.right)) {
                    canvas.drawLine(pointBuffer[0], contentRect.top, pointBuffer[0], contentRect.bottom,
                            gridPaint);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void onDrawOver(Canvas canvas) {
        for (int i = 0; i < 5; i++) {
            float y = contentRect.top + i * gridSpacing;
            pointBuffer[1] = y;
            // Turns the pixel y back into a value, which becomes the label text with
            // getDecimalDigits decimals.
            chart.invertMapPoints(pointBuffer);
            if (chart.getEntrySet().getEntryList().size() > 0) {
                String text =
                        String.format("%." + chart.getDecimalDigits() + "f", pointBuffer[1]);
                // The baseline choice keeps the text inside the frame. At the top, subtracting the
                // negative top metric pushes the text below the border. At the bottom, subtracting
                // the descent lifts it above the border. In between, the text sits just below its
                // grid line.
                if (i == 0) {
                    pointBuffer[0] = y - fontMetrics.top;
                } else if (i == 4) {
                    pointBuffer[0] = y - fontMetrics.bottom;
                } else {
                    pointBuffer[0] = y + fontMetrics.bottom;
                }
                canvas.drawText(text, contentRect.left + 5, pointBuffer[0], yLabelPaint);
            }
        }
    }
}
