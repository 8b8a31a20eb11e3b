package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * The time-sharing (intraday) render. Each entry is drawn at the slot its label has in the map
 * given by setListMapDate (one slot per minute of the trading sessions), so the x axis always
 * spans the whole trading day and the line grows as the day goes on. The y range is the close
 * range of all entries. It neither scrolls nor zooms.
 */
public class TimeLineDataHolder extends AbstractRender {
    private final RectF chartRect = new RectF();
    private final float[] mapPoints = new float[2];
    private final List<ChartRenderer> drawingList = new ArrayList<>();
    private final HighlightRenderer markerDrawing = new HighlightRenderer();
    private final HighlightRenderer floatDrawing = new HighlightRenderer();

    public TimeLineDataHolder() {
        // Drawing order: grid and labels, the price line, the float marker, the crosshair marker.
        drawingList.add(new AxisGridRenderer());
        drawingList.add(new LineHighlightRenderer());
        drawingList.add(floatDrawing);
        drawingList.add(markerDrawing);
    }

    @Override
    public void onViewRect(RectF viewRect) {
        // The x labels go in a band below the line chart.
        chartRect.set(viewRect.left, viewRect.top, viewRect.right, viewRect.bottom - sizeColor.getXLabelViewHeight());
        for (ChartRenderer renderer : drawingList) {
            renderer.onInit(chartRect, this);
        }
    }

    @Override
    public void render(Canvas canvas) {
        if (entrySet == null || entrySet.getEntryList() == null || entrySet.getEntryList().isEmpty()
                || getMap() == null || getMap().isEmpty()) {
            return;
        }
        int size = entrySet.getEntryList().size();
        entrySet.computeTimeLineMinMax(0, size);
        calcPosition(mapPoints, entrySet.getMinY(), entrySet.getDeltaY());
        setEntryMatrix(chartRect.width(), chartRect.height(), mapPoints[0], mapPoints[1]);
        // The entry matrix spreads the entries over the width; this scales them down to the slots.
        updateScaleMatrix(chartRect.width(), getMap().size());
        setTranslateMatrix(chartRect.left, chartRect.top);

        // The line renderer joins entry i to entry i + 1, so the last index computed is size - 2.
        int stopIndex = size - 1;
        for (int i = 0; i < stopIndex; i++) {
            for (ChartRenderer renderer : drawingList) {
                renderer.computePoint(0, stopIndex, i);
            }
        }
        for (ChartRenderer renderer : drawingList) {
            renderer.onComputeOver(canvas, 0, stopIndex, entrySet.getMinY(), entrySet.getMaxY());
        }
        for (ChartRenderer renderer : drawingList) {
            renderer.onDrawOver(canvas);
        }
    }

    @Override
    public boolean canScroll(float dx) {
        return false;
    }

    @Override
    public void zoomIn(float pivotX, float pivotY) {
    }

    @Override
    public void zoomOut(float pivotX, float pivotY) {
    }

    public void addMarkerView(MarkerView2 markerView) {
        markerDrawing.addMarkerView(markerView);
    }

    public void addFloatMarkerView(MarkerView2 markerView) {
        floatDrawing.addMarkerView(markerView);
    }

    public void addFloatView() {
        if (!drawingList.contains(floatDrawing)) {
            drawingList.add(drawingList.indexOf(markerDrawing), floatDrawing);
        }
    }

    public void removeFloatView() {
        drawingList.remove(floatDrawing);
    }
}
