// Stand-in for MPAndroidChart 3.1: a marker built from a layout, measured on each refresh and drawn at the highlight.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

public class MarkerView extends RelativeLayout implements IMarker {
    /**
     * There is no setter here, so the base offset stays a fresh MPPointF unless getOffset is
     * overridden; the library also offers setOffset.
     */
    private MPPointF offset = new MPPointF();
    private final MPPointF drawingOffset = new MPPointF();
    private WeakReference<Chart> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }

    @Override
    public MPPointF getOffset() {
        return offset;
    }

    public void setChartView(Chart chart) {
        chartView = new WeakReference<>(chart);
    }

    public Chart getChartView() {
        return chartView == null ? null : chartView.get();
    }

    /** Keeps the marker inside the chart: it is moved back when it would stick out on any side. */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF base = getOffset();
        drawingOffset.x = base.x;
        drawingOffset.y = base.y;
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        if (posX + drawingOffset.x < 0) {
            drawingOffset.x = -posX;
        } else if (chart != null && posX + width + drawingOffset.x > chart.getWidth()) {
            drawingOffset.x = chart.getWidth() - posX - width;
        }
        if (posY + drawingOffset.y < 0) {
            drawingOffset.y = -posY;
        } else if (chart != null && posY + height + drawingOffset.y > chart.getHeight()) {
            drawingOffset.y = chart.getHeight() - posY - height;
        }
        return drawingOffset;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF o = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + o.x, posY + o.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
