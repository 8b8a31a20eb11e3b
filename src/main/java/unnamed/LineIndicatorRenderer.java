/*
 * Draws the TRIX and MATRIX indicator lines inside a bordered panel. onInit stores the bounds and
 * configures the reused paints from the chart style. computePoint is then called for each index
 * from start to stop to fill four-float segments. onComputeOver maps those segments through
 * config, clips to the bounds, draws the frame, a middle axis line and both polylines. onDrawOver
 * adds nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

/**
 * 线性指标渲染
 */
public class LineIndicatorRenderer implements ChartRenderer {
    private final RectF bounds = new RectF();
    /**
     * Each visible entry owns four slots: x0, y0, x1, y1 of its segment to the next entry. points
     * holds x in index units with y 0. trixValues and matrixValues hold the y values with x 0
     * until onComputeOver copies the mapped x in.
     */
    private float[] points = new float[4];
    private float[] trixValues = new float[4];
    private float[] matrixValues = new float[4];
    private float[] axisPoints = new float[2];
    private AbstractRender config;
    private Paint axisPaint;
    private Paint trixPaint;
    private Paint matrixPaint;

    @Override
    public void onInit(RectF bounds, AbstractRender config) {
        this.config = config;
        ChartStyle style = this.config.getSizeColor();
        // Paints are created once and reused. Width and color are reapplied on every onInit, so
        // style changes take effect.
        if (axisPaint == null) {
            axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            axisPaint.setStyle(Paint.Style.STROKE);
        }

        axisPaint.setStrokeWidth(style.getAxisSize());
        axisPaint.setColor(style.getAxisColor());

        if (trixPaint == null) {
            trixPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            trixPaint.setStyle(Paint.Style.STROKE);
        }
        if (matrixPaint == null) {
            matrixPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            matrixPaint.setStyle(Paint.Style.STROKE);
        }
        trixPaint.setStrokeWidth(style.getRsiLineSize());
        matrixPaint.setStrokeWidth(style.getRsiLineSize());
        trixPaint.setColor(style.getTrixLineColor());
        matrixPaint.setColor(style.getMatrixLineColor());
        this.bounds.set(bounds);
    }

    @Override
    public void computePoint(int start, int stop, int index) {
        // Arrays hold four floats per visible entry; for example start 10 and stop 15 give 20.
        // Reallocating discards earlier values.
        int n = (stop - start) * 4;
        if (points.length != n) { //长度不一致时重新分配
            points = new float[n];
            trixValues = new float[n];
            matrixValues = new float[n];
        }

        StockIndexCalculator data = config.getEntrySet();
        StockBar entry = (StockBar) data.getEntryList().get(index);

        int idx = index - start;
        // The last visible index has no next entry, so its four slots keep whatever they held;
        // after a reallocation that is zeros.
        if (index < stop - 1) {
            // x sits at bar centers: index 3 spans x 3.5 to 4.5, joining to the next bar's center.
            points[idx * 4] = index + 0.5f;
            points[idx * 4 + 1] = 0;
            points[idx * 4 + 2] = index + 1 + 0.5f;
            points[idx * 4 + 3] = 0;
            trixValues[idx * 4] = 0;
            trixValues[idx * 4 + 1] = entry.getTrix();
            trixValues[idx * 4 + 2] = 0;
            trixValues[idx * 4 + 3] = ((StockBar) data.getEntryList().get(index + 1)).getTrix();
            matrixValues[idx * 4] = 0;
            matrixValues[idx * 4 + 1] = entry.getMatrix();
            matrixValues[idx * 4 + 2] = 0;
            matrixValues[idx * 4 + 3] = ((StockBar) data.getEntryList().get(index + 1)).getMatrix();
        }
    }

    @Override
    public void onComputeOver(Canvas canvas, int start, int stop, float min, float diff) {
        // Saves the canvas so the clip applies only to this renderer's drawing, until restore
        // below.
        canvas.save();
        // From API 28 only intersect-style clips are accepted, so the explicit intersect op is passed
        // only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.clipRect(bounds);
        } else {
            canvas.clipRect(bounds, Region.Op.INTERSECT);
        }
        canvas.drawRect(bounds, axisPaint);
        axisPoints[0] = 0;
        // The axis line sits at (diff + min) / 2 in value units; diff carries maxY (see
        // ChartRenderer). For example, min 0 and diff 10 gives 5.
        axisPoints[1] = (diff + min) / 2;
        config.mapPoints(null, axisPoints);
        canvas.drawLine(bounds.left, axisPoints[1], bounds.right, axisPoints[1], axisPaint);

        // Only the x values from points are kept after mapping; the loop below copies them over
        // the x slots of both value arrays.
        config.mapPoints(points);
        config.mapPoints(null, trixValues);
        config.mapPoints(null, matrixValues);

        //横坐标沿用映射后的点
        int max = (stop - start) * 4;
        for (int i = 0; i < max; i += 4) {
            trixValues[i] = points[i];
            trixValues[i + 2] = points[i + 2];
            matrixValues[i] = points[i];
            matrixValues[i + 2] = points[i + 2];
        }

        //画数据
        int desire = (stop - start) * 4;
        // An empty range draws no indicator lines.
        if (desire > 0) {
            // Draws every segment the arrays hold, except the last slot that computePoint
            // leaves unwritten.
            int valuesToDraw = trixValues.length / 4 - 1;
            for (int i = 0; i < valuesToDraw; i++) {
                canvas.drawLine(trixValues[i * 4], trixValues[i * 4 + 1], trixValues[i * 4 + 2], trixValues[i * 4 + 3], trixPaint);
            }
            // The MATRIX line repeats the same loop with its own paint and is drawn after TRIX, so
            // it lies on top where they cross.
            valuesToDraw = matrixValues.length / 4 - 1;
            for (int i = 0; i < valuesToDraw; i++) {
                canvas.drawLine(matrixValues[i * 4], matrixValues[i * 4 + 1], matrixValues[i * 4 + 2], matrixValues[i * 4 + 3], matrixPaint);
            }
        }

        // Restores the canvas, dropping the clip set above.
        canvas.restore();
    }

    @Override
    public void onDrawOver(Canvas canvas) {

    }
}
