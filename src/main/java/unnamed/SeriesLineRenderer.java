package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Draws one line per series of a sub-chart pane (BIAS, ARBR, MACD's DIFF/DEA) over the visible
 * entries. The x of entry i is i + 0.5 through the chart's matrices; the y goes through the pane's
 * view matrix. NaN values (warm-up bars) break the line.
 */
public abstract class SeriesLineRenderer implements ChartRenderer {
    protected final RectF bounds = new RectF();
    protected AbstractRender render;
    protected Paint axisPaint;
    private Paint[] linePaints;
    private final float[] xPoint = new float[2];
    private final float[] yPoint = new float[2];

    /** Number of lines this renderer draws. */
    protected abstract int getSeriesCount();

    /** The value of line series for bar. */
    protected abstract float getValue(StockBar bar, int series);

    /** The colour of line series, from the chart style. */
    protected abstract int getLineColor(ChartStyle style, int series);

    protected float getLineSize(ChartStyle style) {
        return style.getMaLineSize();
    }

    @Override
    public void onInit(RectF contentRect, AbstractRender render) {
        this.render = render;
        ChartStyle style = render.getSizeColor();
        if (axisPaint == null) {
            axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            axisPaint.setStyle(Paint.Style.STROKE);
            linePaints = new Paint[getSeriesCount()];
            for (int i = 0; i < linePaints.length; i++) {
                linePaints[i] = new Paint(Paint.ANTI_ALIAS_FLAG);
                linePaints[i].setStyle(Paint.Style.STROKE);
            }
        }
        axisPaint.setStrokeWidth(style.getAxisSize());
        axisPaint.setColor(style.getAxisColor());
        for (int i = 0; i < linePaints.length; i++) {
            linePaints[i].setStrokeWidth(getLineSize(style));
            linePaints[i].setColor(getLineColor(style, i));
        }
        bounds.set(contentRect);
    }

    @Override
    public void computePoint(int minIndex, int maxIndex, int currentIndex) {
    }

    /** Screen x of the centre of entry index. */
    protected float mapX(int index) {
        xPoint[0] = index + 0.5f;
        xPoint[1] = 0f;
        render.mapPoints(xPoint);
        return xPoint[0];
    }

    /** Screen y of value in this pane. */
    protected float mapY(float value) {
        yPoint[0] = 0f;
        yPoint[1] = value;
        render.mapPoints(null, yPoint);
        return yPoint[1];
    }

    @Override
    public void onComputeOver(Canvas canvas, int minIndex, int maxIndex, float minY, float maxY) {
        int save = canvas.save();
        canvas.clipRect(bounds);
        canvas.drawRect(bounds, axisPaint);
        if (!Float.isNaN(minY) && !Float.isNaN(maxY)) {
            drawBeforeLines(canvas, minIndex, maxIndex);
            java.util.List<StockBar> entries = render.getEntrySet().getEntryList();
            for (int series = 0; series < linePaints.length; series++) {
                Path path = new Path();
                boolean started = false;
                for (int i = minIndex; i < maxIndex && i < entries.size(); i++) {
                    float value = getValue(entries.get(i), series);
                    if (Float.isNaN(value)) {
                        started = false;
                        continue;
                    }
                    float x = mapX(i);
                    float y = mapY(value);
                    if (started) {
                        path.lineTo(x, y);
                    } else {
                        path.moveTo(x, y);
                        started = true;
                    }
                }
                canvas.drawPath(path, linePaints[series]);
            }
        }
        canvas.restoreToCount(save);
    }

    /** Hook for what lies under the lines (the MACD bars). */
    protected void drawBeforeLines(Canvas canvas, int minIndex, int maxIndex) {
    }

    @Override
    public void onDrawOver(Canvas canvas) {
    }
}
