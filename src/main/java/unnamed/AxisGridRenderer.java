/*
 * Draws a chart's outer frame, a four-by-four grid and time labels under the bottom edge, then
 * value labels on the left edge and percentage labels on the right edge. onInit caches a copy of
 * the bounds and configures the paints from the chart style. onComputeOver draws the frame, grid
 * lines and x labels, and records the entry count. onDrawOver then uses that count, so
 * onComputeOver must run before it in each frame. onDrawOver turns each grid row's y back into a
 * value through the chart's inverse mapping and shows every row's percentage change against the
 * middle row. computePoint does nothing here.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.text.DecimalFormat;

public class AxisGridRenderer implements ChartRenderer {
    /**
     * Filled from the x-label paint in onInit, yet its top and bottom offsets place the y-axis
     * labels drawn in onDrawOver.
     */
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    private final RectF bounds = new RectF();

    private AbstractRender chartData;

    private Paint xLabelPaint;
    private Paint yLabelPaint;

    private Paint gridPaint;
    private Paint axisPaint;

    private ChartStyle style;

    /**
     * A quarter of the bounds height or width, giving four rows and four columns; for example,
     * bounds 400 px tall give rows 100 px high.
     */
    private float rowHeight;
    private float columnWidth;
    /**
     * Recorded in onComputeOver; while it is below 1, onDrawOver draws no labels at all.
     */
    private int entryCount;

    @Override
    public void onInit(RectF bounds, AbstractRender chartData) {
        this.chartData = chartData;
        this.style = chartData.getSizeColor();

        // Each paint is created only once but is reconfigured on every onInit, so a changed style
        // takes effect on re-init.
        if (this.xLabelPaint == null) {
            this.xLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        this.xLabelPaint.setTextSize(this.style.getXLabelSize());
        this.xLabelPaint.setColor(this.style.getXLabelColor());
        this.xLabelPaint.getFontMetrics(fontMetrics);

        if (this.yLabelPaint == null) {
            this.yLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        this.yLabelPaint.setTextSize(this.style.getYLabelSize());
        this.yLabelPaint.setColor(this.style.getYLabelColor());

        if (this.axisPaint == null) {
            this.axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.axisPaint.setStyle(Paint.Style.STROKE);
        }

        if (this.gridPaint == null) {
            this.gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.gridPaint.setStyle(Paint.Style.STROKE);
        }
        this.axisPaint.setStrokeWidth(this.style.getAxisSize());
        this.axisPaint.setColor(this.style.getAxisColor());

        this.gridPaint.setStrokeWidth(this.style.getGridSize());
        this.gridPaint.setColor(this.style.getGridColor());

        // Copies the values into this renderer's own RectF instead of keeping the caller's object.
        this.bounds.set(bounds);
        this.rowHeight = bounds.height() / 4f;
        this.columnWidth = bounds.width() / 4f;
    }

    @Override
    public void computePoint(int startIndex, int stopIndex, int preIndex) {

    }

    @Override
    public void onComputeOver(Canvas canvas, int startIndex, int stopIndex, float maxValue, float minValue) {
        entryCount = chartData.getEntrySet().getEntryList().size();

        canvas.drawRect(bounds, axisPaint);
        // Draws three lines at 1/4, 2/4 and 3/4 of the height; the top and bottom edges come from
        // the frame drawn just before.
        for (int i = 0; i < 3; i++) {
            canvas.drawLine(bounds.left, bounds.top + (i + 1) * rowHeight, bounds.right, bounds.top + (i + 1) * rowHeight, gridPaint);
        }
        if (chartData.getMap()!=null) {
            // Each label's slot comes from the map, and its x is left + pos * width / mapSize; for
            // example, width 400, 100 map entries and pos 50 give left + 200.
            float w = bounds.width() / chartData.getMap().size();
            float left ;
            for (int i = 0; i < chartData.getListLables().size(); i++) {
                int pos = chartData.getMap().get(chartData.getListLables().get(i));
                left = bounds.left + pos * w;
                // The first label is left-aligned and the last right-aligned so that both stay
                // inside the bounds; the others are centred on their x.
                if (i!=0 && i != chartData.getListLables().size() - 1){
                    xLabelPaint.setTextAlign(Paint.Align.CENTER);
                }else
                if (i==0){
                    xLabelPaint.setTextAlign(Paint.Align.LEFT);

                }else
                if(i == chartData.getListLables().size()-1){
                    xLabelPaint.setTextAlign(Paint.Align.RIGHT);
                }
                if (entryCount > 0) {
                    // Draws characters 10 to 15 of the label, one x-label text size below the
                    // bottom edge; a label shorter than 16 characters throws
                    // StringIndexOutOfBoundsException.
                    canvas.drawText(chartData.getListLables().get(i).substring(10,16), left, bounds.bottom + chartData.getSizeColor().getXLabelSize(), xLabelPaint);
                }
            }
        }
        // Only columns 1 to 3 draw vertical lines, because columns 0 and 4 fall on the frame's
        // edges.
        for (int i = 0; i < 5; i++) {
            float v = bounds.left + columnWidth * i;
            if (i==0 || i==4) {
                if (i == 0){
                    xLabelPaint.setTextAlign(Paint.Align.LEFT);
                }else{

                    xLabelPaint.setTextAlign(Paint.Align.RIGHT);
                }
            } else {


                canvas.drawLine(v, bounds.top, v, bounds.bottom, gridPaint);
                xLabelPaint.setTextAlign(Paint.Align.CENTER);
            }

        }

    }

    /**
     * Reused on every draw so that onDrawOver allocates no arrays; tmpValues keeps the five row
     * values for the percentage pass.
     */
    private final float[] tmpValues = new float[5];
    private final float[] tmpPoint = new float[2];

    @Override
    public void onDrawOver(Canvas canvas) {
        if (entryCount < 1) {
            return;
        }
        // For row i at y = top + i * rowHeight, invertMapPoints turns the y into a value; NaN
        // shows as "0.00", and otherwise the value gets getDecimalDigits decimal places.
        for (int i = 0; i < 5; i++) {
            float y = (bounds.top + rowHeight * i);
            tmpPoint[1] = y;
            chartData.invertMapPoints(tmpPoint);
            String value = "0.00";
            if (!Float.isNaN(tmpPoint[1])) {
                value = String.format("%." + chartData.getDecimalDigits() + "f", tmpPoint[1]);
            }
            // The top row's baseline moves down by the ascent so its text sits inside the frame,
            // and the bottom row's rises by the descent. Middle rows sit one descent below their
            // grid line.
            if (i == 0) {
                tmpPoint[0] = y - fontMetrics.top;
            } else if (i == 4) {
                tmpPoint[0] = y - fontMetrics.bottom;
            } else {
                tmpPoint[0] = y + fontMetrics.bottom;
            }
            yLabelPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(value, bounds.left + 5f, tmpPoint[0], yLabelPaint);
            tmpValues[i] = tmpPoint[1];
        }

        // Each row's percentage is measured against the middle row; for example, 110 against a
        // centre of 100 gives (110 - 100) / 100 * 100 = 10.00. A centre of 0 with a value of 0
        // gives NaN, which shows as "0.00".
        for (int i = 0; i < 5; i++) {
            float value = tmpValues[i];
            float center = tmpValues[2];
            value = (value - center) / center * 100;
            String percentText;
            if (Float.isNaN(value)){
                percentText = "0.00";
            }else{
                percentText = decimalFormat.format(value);
            }
            float y = (bounds.top + rowHeight * i);
            if (i == 0) {
                tmpPoint[0] = y - fontMetrics.top;
            } else if (i == 4) {
                tmpPoint[0] = y - fontMetrics.bottom;
            } else {
                tmpPoint[0] = y + fontMetrics.bottom;
            }
            // Right-aligned text that ends 5 px inside the right edge, mirroring the left labels
            // that start 5 px inside the left edge.
            yLabelPaint.setTextAlign(Paint.Align.RIGHT);

            canvas.drawText(percentText + "%", bounds.right - 5f, tmpPoint[0], yLabelPaint);
        }

    }
}
