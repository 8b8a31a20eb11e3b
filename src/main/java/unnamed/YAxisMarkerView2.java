/*
 * Draws a rounded price label against the chart's Y axis at a given pixel height, showing the
 * value at that height. onInitMarkerView must run first: it copies the chart bounds, keeps the
 * render, and styles the text and background paints from the chart style. onDrawMarkerView maps
 * the Y pixel back to a price and picks the background colour by comparing the last bar's close
 * with the previous close. It then clamps the label inside the bounds and pins it to the right or
 * left edge according to the cursor flag. After drawing, the label's area is clipped out of the
 * canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import java.text.DecimalFormat;

public class YAxisMarkerView2 implements MarkerView2 {
    /**
     * The label's full slot height in pixels; the drawn box is this minus twice the padding.
     */
    private final int markerHeight;
    private AbstractRender chart;
    private Paint backgroundPaint;
    private Paint textPaint;
    private final RectF chartBounds = new RectF();
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    private final DecimalFormat decimalFormat = new DecimalFormat("0.0000");
    /**
     * Reused x/y buffer for the inverse mapping; only index 1, the mapped price, is read.
     */
    private final float[] mappedPoint = new float[2];
    private final RectF markerBounds = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
    private float padding = 0.0F;
    private static final String TAG = "YAxisTextMarkerView";

    public YAxisMarkerView2(int markerHeight) {
        this.markerHeight = markerHeight;
    }

    @Override
    public void onDrawMarkerView(Canvas canvas, float xScale, float yScale) {
        // 仅当Y值在K线范围内时绘制
        if (this.chartBounds.top < yScale && yScale < this.chartBounds.bottom) {
            this.mappedPoint[0] = 0;
            this.mappedPoint[1] = yScale;
            this.chart.invertMapPoints(null, this.mappedPoint);
            // The pattern is built from the decimal digits; for example, 2 gives "%.2f", so
            // 12.3456 shows as "12.35".
            String contentText = String.format("%." + this.chart.getDecimalDigits() + "f", this.mappedPoint[1]);
            // With no entries, the background keeps its last colour, which is the border colour
            // from init on the first draw.
            if (this.chart.getEntrySet().getEntryList().size() > 0) {
                // 最后一根蜡烛的索引
                int entryIndex = this.chart.getEntrySet().getEntryList().size() - 1;
                StockBar entry = (StockBar) this.chart.getEntrySet().getEntryList().get(entryIndex);
                float closePrice = entry.getClose();
                float basePrice = 0.0F;
                try {
                    // If the previous close cannot be parsed, basePrice stays 0, and any
                    // non-negative close picks the high colour.
                    basePrice = Float.parseFloat(this.chart.getEntrySet().getPreClosePrice());
                } catch (Exception e) {

                }

                // A close equal to the base counts as the high colour.
                if (closePrice >= basePrice) {
                    this.backgroundPaint.setColor(this.chart.getSizeColor().getYhighlightColor());
                } else {
                    this.backgroundPaint.setColor(this.chart.getSizeColor().getThighlightColor());
                }
            }

            // 表宽
            float contentTextWidth = this.textPaint.measureText(contentText) + 50.0F;
            // 表高
            int height = this.markerHeight;
            float chartTop = this.chartBounds.top;
            // The label is centred on yScale and then clamped; the integer division drops half a
            // pixel for odd heights. Example with height 40 and bounds 100..500: y 110 gives a top
            // of 90, clamped to 100; y 495 gives 475, clamped to 460.
            float markerTop = yScale - (float)(height / 2);
            if (chartTop > markerTop) {
                markerTop = chartTop;
            }

            float chartBottom = this.chartBounds.bottom;
            if (markerTop > chartBottom - (float)this.markerHeight) {
                markerTop = chartBottom - (float)this.markerHeight;
            }

            // With the cursor flag, the label hugs the right edge and widens leftward. Otherwise
            // it starts at the left edge plus padding, and its width shrinks by twice the padding.
            if (this.chart.isCursorFlag()) {
                this.markerBounds.left = this.chartBounds.right - contentTextWidth - 2 * this.padding;
                this.markerBounds.right = this.chartBounds.right;
                this.markerBounds.top = markerTop + this.padding;
                this.markerBounds.bottom = this.markerBounds.top + (float)this.markerHeight - 2 * this.padding;
            } else {
                this.markerBounds.left = this.chartBounds.left + this.padding;
                this.markerBounds.top = markerTop + this.padding;
                this.markerBounds.right = this.markerBounds.left + contentTextWidth - 2 * this.padding;
                this.markerBounds.bottom = this.markerBounds.top + (float)this.markerHeight - 2 * this.padding;
            }

            // A radius of half the height gives pill-shaped ends.
            float radius = (this.markerBounds.bottom - this.markerBounds.top) / 2.0F;
            canvas.drawRoundRect(this.markerBounds, radius, radius, this.backgroundPaint);
            // The text is centred horizontally by CENTER alignment. The baseline of (top + bottom
            // − ascent − descent) / 2 centres it vertically inside the box.
            canvas.drawText(contentText, this.markerBounds.left + this.markerBounds.width() / 2.0F, (this.markerBounds.top + this.markerBounds.bottom - this.fontMetrics.top - this.fontMetrics.bottom) / 2.0F, this.textPaint);
            // From API 28, clipRect with XOR is not allowed, so clipOutRect is used there instead.
            // Either way, later drawing on this canvas skips the label area.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                canvas.clipOutRect(this.markerBounds);
            } else {
                canvas.clipRect(this.markerBounds, Region.Op.XOR);
            }

        }
    }

    /**
     * Paints are created once and restyled on every call, so a changed chart style takes effect on
     * re-init.
     */
    @Override
    public void onInitMarkerView(RectF chartBounds, AbstractRender chart) {
        this.chartBounds.set(chartBounds);
        this.chart = chart;
        ChartStyle sizeColor = chart.getSizeColor();
        if (this.textPaint == null) {
            this.textPaint = new Paint(1);
            this.textPaint.setTextAlign(Paint.Align.CENTER);
        }

        this.textPaint.setColor(sizeColor.getMarkerTextColor());
        this.textPaint.setTextSize(sizeColor.getMarkerTextSize());
        // Metrics are cached here for the baseline maths in draw and must follow the text size set
        // above.
        this.textPaint.getFontMetrics(this.fontMetrics);
        if (this.backgroundPaint == null) {
            this.backgroundPaint = new Paint(1);
            this.backgroundPaint.setStyle(Paint.Style.FILL);
        }

        this.backgroundPaint.setStrokeWidth(sizeColor.getYmarkerBorderSize());
        this.backgroundPaint.setColor(sizeColor.getYmarkerBorderColor());
        // Padding is half the stroke width; a stroke of 2 gives 1 px on each side.
        this.padding = this.backgroundPaint.getStrokeWidth() / 2.0F;
    }

}
