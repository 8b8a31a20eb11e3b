/*
 * Chart renderer for the empty state: onInit stores the render, its style and a copy of the
 * content rectangle, and onDrawOver, when the entry list is empty, sets loading or error text size
 * and color by the loading flag. onInit must run before onDrawOver, which reads the stored render,
 * style and paint; the compute callbacks do nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class EmptyHintRenderer implements ChartRenderer {

    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    private final RectF contentRect = new RectF();
    private AbstractRender chartData;
    private ChartStyle chartStyle;
    private Paint paint;

    @Override
    public void onInit(RectF contentRect, AbstractRender axisRender) {
        chartData = axisRender;
        // Copied into this renderer's own RectF, so later changes to the caller's rectangle do not
        // reach it.
        this.contentRect.set(contentRect);
        chartStyle = axisRender.getSizeColor();
        // The paint is created once and reused on later onInit calls, while its alignment is set
        // again each time.
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void computePoint(int canvasX, int canvasY, int index) {

    }

    @Override
    public void onComputeOver(Canvas canvas, int canvasX, int canvasY, float interval, float minValue) {

    }

    @Override
    public void onDrawOver(Canvas canvas) {

        if (chartData.getEntrySet().getEntryList().size() == 0) {
            if (chartData.getEntrySet().isLoadingStatus()) {
                paint.setTextSize(chartStyle.getLoadingTextSize());
                paint.setColor(chartStyle.getLoadingTextColor());
                chartStyle.getLoadingText();
            } else {
                paint.setTextSize(chartStyle.getErrorTextSize());
                paint.setColor(chartStyle.getErrorTextColor());
                chartStyle.getErrorText();
            }
            // Metrics are read into the reused fontMetrics object after the text size has changed.
            paint.getFontMetrics(fontMetrics);
        }
    }
}
