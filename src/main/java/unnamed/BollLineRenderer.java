/*
 * Draws three indicator lines for a range of StockBar entries: a middle line from getMb, an upper
 * one from getUp and a lower one from getDn, each with its own paint. onInit must run first, since
 * it stores the chart context and viewport that the other methods use. computePoint is called per
 * item index and fills one segment per series in data units. onComputeOver then passes the three
 * point arrays through the chart context's mapPoints and draws them clipped to the viewport.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

/**
 * 布林线指标渲染器
 */
public class BollLineRenderer implements ChartRenderer {
    private Paint midPaint; //中线画笔
    /**
     * Each array holds one segment per item as x0, y0, x1, y1, so its length is four times the
     * number of items in the range.
     */
    private float[] midPoints = new float[4];//中线点
    private float[] upPoints = new float[4];//上指标线点
    private float[] dnPoints = new float[4];//下指标线点
    private Paint upperPaint; //上指标线画笔
    private Paint lowerPaint; //下指标画笔
    /**
     * Copied from the viewport in onInit and used to clip the drawing in onComputeOver.
     */
    private final RectF clipBounds = new RectF();

    private AbstractRender chartContext;


    @Override
    public void onInit(RectF viewPort, AbstractRender chartContext) {
        this.chartContext = chartContext;
        ChartStyle sizeColor = chartContext.getSizeColor();
        // Paints are created only on the first onInit; later calls reuse them and only refresh
        // their width and color from the style.
        if(midPaint == null) {
            midPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            midPaint.setStyle(Paint.Style.STROKE);
        }

        if(upperPaint == null) {
            upperPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            upperPaint.setStyle(Paint.Style.STROKE);
        }

        if(lowerPaint == null) {
            lowerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            lowerPaint.setStyle(Paint.Style.STROKE);
        }

        midPaint.setStrokeWidth(sizeColor.getMaLineSize());
        upperPaint.setStrokeWidth(sizeColor.getMaLineSize());
        lowerPaint.setStrokeWidth(sizeColor.getMaLineSize());

        midPaint.setColor(sizeColor.getBollMidLineColor());
        upperPaint.setColor(sizeColor.getBollUpperLineColor());
        lowerPaint.setColor(sizeColor.getBollLowerLineColor());

        // set copies the viewport's values, so later changes to viewPort do not move the clip.
        clipBounds.set(viewPort);
    }

    @Override
    public void onDrawOver(Canvas canvas) {

    }

    @Override
    public void computePoint(int startIndex, int stopIndex, int itemCount) {
        // Arrays are reallocated only when the range length changes; for example, start 10 and
        // stop 30 need 80 floats. While the range stays the same, calls for different items write
        // into the same arrays.
        int size = (stopIndex - startIndex) * 4;
        if (midPoints.length != size) {
            midPoints = new float[size];
            upPoints = new float[size];
            dnPoints = new float[size];
        }
        StockIndexCalculator calculator = chartContext.getEntrySet();
        StockBar indexItem = (StockBar) calculator.getEntryList().get(itemCount);


        // i is the slot relative to startIndex: with start 10 and item 12, the segment goes to
        // indices 8 to 11.
        int i = itemCount - startIndex;
        // The last item of the range has no next item in the range, so no segment starts from it.
        if (itemCount < stopIndex - 1) {
            // x values are item indices shifted by 0.5 to the middle of each item, so item 12
            // joins 12.5 to 13.5; y values are raw indicator values that are mapped later.
            midPoints[i * 4] = itemCount + 0.5f;
            midPoints[i * 4 + 1] = indexItem.getMb();
            midPoints[i * 4 + 2] = itemCount + 1 + 0.5f;
            midPoints[i * 4 + 3] = ((StockBar) calculator.getEntryList().get(itemCount + 1)).getMb();

            // Upper and lower segments reuse the middle line's x values, so all three series share
            // the same columns.
            upPoints[i * 4] = midPoints[i * 4];
            upPoints[i * 4 + 1] = indexItem.getUp();
            upPoints[i * 4 + 2] = midPoints[i * 4 + 2];
            upPoints[i * 4 + 3] =  ((StockBar) calculator.getEntryList().get(itemCount + 1)).getUp();

            dnPoints[i * 4] = midPoints[i * 4];
            dnPoints[i * 4 + 1] = indexItem.getDn();
            dnPoints[i * 4 + 2] = midPoints[i * 4 + 2];
            dnPoints[i * 4 + 3] =  ((StockBar) calculator.getEntryList().get(itemCount + 1)).getDn();
        }
    }

    @Override
    public void onComputeOver(Canvas canvas, int startIndex, int stopIndex, float left, float right) {
        // save, paired with the restore at the end, keeps this clip from affecting anything drawn
        // on the canvas afterwards.
        canvas.save();
        // From API 28 the overload without Region.Op is used; both forms intersect the current
        // clip with clipBounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.clipRect(clipBounds);
        } else {
            canvas.clipRect(clipBounds, Region.Op.INTERSECT);
        }
        // The arrays are handed to mapPoints and then drawn from directly, so the conversion to
        // screen coordinates acts on the stored arrays.
        chartContext.mapPoints(midPoints);
        chartContext.mapPoints(upPoints);
        chartContext.mapPoints(dnPoints);
        // 绘制中轨
        // 开始和结束索引之间没有点时不绘制线条
        if ((stopIndex - startIndex) * 4 > 0) {
            // Each loop draws length / 4 segments, one per item slot of the range.
            int pointsSize = midPoints.length / 4;
            for (int i = 0; i < pointsSize; i++) {
                canvas.drawLine(
                        midPoints[i * 4],
                        midPoints[i * 4 + 1],
                        midPoints[i * 4 + 2],
                        midPoints[i * 4 + 3],
                        midPaint
                );
            }

            int upPointsSize = upPoints.length / 4;
            for (int i = 0; i < upPointsSize; i++) {
                canvas.drawLine(
                        upPoints[i * 4],
                        upPoints[i * 4 + 1],
                        upPoints[i * 4 + 2],
                        upPoints[i * 4 + 3],
                        upperPaint
                );
            }

            int dnPointsSize = dnPoints.length / 4;
            for (int i = 0; i < dnPointsSize; i++) {
                canvas.drawLine(
                        dnPoints[i * 4],
                        dnPoints[i * 4 + 1],
                        dnPoints[i * 4 + 2],
                        dnPoints[i * 4 + 3],
                        lowerPaint
                );
            }
        }

        canvas.restore();
    }
}
