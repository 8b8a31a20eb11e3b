/*
 * Draws a crosshair over a chart at its highlight point and passes that point to any attached
 * marker views. onInit must run before onDrawOver, because it stores the chart, styles the stroke
 * paint from the chart's style, copies the viewport rectangle and initializes each marker view
 * with it. onDrawOver does nothing unless the chart reports a highlight, and it clips all drawing
 * to the viewport. The two compute hooks are empty.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class HighlightRenderer implements ChartRenderer {
    private final RectF highlightRect = new RectF();
    private Paint highlightPaint;
    private AbstractRender chartView;
    private List<MarkerView2> markerViews = new ArrayList<>();

    public HighlightRenderer() {}

    public HighlightRenderer(MarkerView2... views) {
        for(MarkerView2 view: views) {
            addMarkerView(view);
        }
    }

    public void addMarkerView(MarkerView2 view) {
        markerViews.add(view);
    }

    @Override
    public void onInit(RectF viewPortHandler, AbstractRender chartView) {
        this.chartView = chartView;
        ChartStyle sizeColor = chartView.getSizeColor();
        // The paint is created once and then reused, while stroke width and color are reapplied on
        // every init so that style changes take effect.
        if (highlightPaint == null) {
            highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            highlightPaint.setStyle(Paint.Style.STROKE);
        }
        highlightPaint.setStrokeWidth(sizeColor.getHighlightSize());
        highlightPaint.setColor(sizeColor.getHighlightColor());
        highlightRect.set(viewPortHandler);

        if (markerViews.size() > 0) {
            for(MarkerView2 view: markerViews) {
                view.onInitMarkerView(highlightRect, this.chartView);
            }
        }
    }

    @Override
    public void computePoint(int startIndex, int stopIndex, int minY) {

    }

    @Override
    public void onComputeOver(Canvas canvas, int startIndex, int stopIndex, float bottomY, float highestY) {

    }

    @Override
    public void onDrawOver(Canvas canvas) {
        if (!chartView.isHighlight()) return;
        float[] pts = chartView.getHighlightPoint();
        canvas.save();
        // Both branches intersect the clip with the viewport; the Region.Op overload is deprecated
        // on newer API levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.clipRect(highlightRect);
        } else {
            canvas.clipRect(highlightRect, Region.Op.INTERSECT);
        }
        // In time mode the horizontal line follows the highlighted entry's close value, mapped
        // into screen space, instead of the touch y. Only index 1 of the mapped pair is read.
        float[] pts2 = {0.5f, 0};
        if (chartView.isTime()) {
            pts2[1] = chartView.getEntrySet().getHighlightEntry().getClose();
            chartView.mapPoints(pts2);
            canvas.drawLine(highlightRect.left, pts2[1], highlightRect.right, pts2[1], highlightPaint);
        } else {
            canvas.drawLine(highlightRect.left, pts[1], highlightRect.right, pts[1], highlightPaint);
        }
        canvas.drawLine(pts[0], highlightRect.top, pts[0], highlightRect.bottom, highlightPaint);
        // Records which half of the viewport the vertical line is in: right of center sets false,
        // and center or left sets true.
        if (pts[0] > ((highlightRect.left + highlightRect.right) / 2)) {
            chartView.setCursorHightFlag(false);
        } else {
            chartView.setCursorHightFlag(true);
        }
        // Markers receive the same y as the horizontal line, so they sit on the drawn crosshair.
        if (chartView.isTime()) {
            if (markerViews.size() > 0) {
                for (MarkerView2 view : markerViews) {
                    view.onDrawMarkerView(canvas, pts[0], pts2[1]);
                }
            }
        } else {
            if (markerViews.size() > 0) {
                for (MarkerView2 view : markerViews) {
                    view.onDrawMarkerView(canvas, pts[0], pts[1]);
                }
            }
        }
        // Pairs with the save above to drop the viewport clip.
        canvas.restore();
    }
}
