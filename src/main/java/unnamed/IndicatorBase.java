/*
 * Holds one sub-chart pane's layout and y-axis state. A caller resets the range, calls
 * computeMinMax for each visible bar so the subclass widens minY and maxY, and then uses the
 * range, rect and matrix to map values for the renderers in drawingList.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * One sub-chart pane under the K-line (VOL, MACD, KDJ, ...): its height and padding, the area
 * KLineRender gives it, the y range its subclass widens bar by bar in computeMinMax, and the
 * renderers that draw it.
 */
public abstract class IndicatorBase {
    private int height;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private boolean enable = true;
    /**
     * Sentinels chosen so that the first value seen becomes both the min and the max.
     */
    private float minY = Float.MAX_VALUE;
    private float maxY = -Float.MAX_VALUE;
    /**
     * extremumYScale and extremumYDelta are only stored and returned here.
     */
    private float extremumYScale = 1f;
    private float extremumYDelta = 0f;
    /**
     * rect and matrix are never replaced, only changed in place, so getRect and getMatrix hand out
     * live objects.
     */
    private final RectF rect = new RectF();
    private final Matrix matrix = new Matrix();
    /**
     * Renderers are kept in insertion order.
     */
    private final List<ChartRenderer> drawingList = new ArrayList<>();

    public IndicatorBase(int height) {
        this.height = height;
    }

    /** Widens the y range so it covers this pane's values of the bar at index. */
    public abstract void computeMinMax(int index, StockBar bar);

    /** Starts a new range: the next computeMinMax calls set it from scratch. */
    public void resetMinMax() {
        // Until computeMinMax runs, the range stays inverted.
        minY = Float.MAX_VALUE;
        maxY = -Float.MAX_VALUE;
    }

    public float getDeltaY() {
        // Before any computeMinMax call, this overflows to negative infinity. It is 0 when every
        // value is equal.
        return maxY - minY;
    }

    public float getMinY() {
        return minY;
    }

    public void setMinY(float minY) {
        this.minY = minY;
    }

    public float getMaxY() {
        return maxY;
    }

    public void setMaxY(float maxY) {
        this.maxY = maxY;
    }

    public float getExtremumYScale() {
        return extremumYScale;
    }

    public void setExtremumYScale(float extremumYScale) {
        this.extremumYScale = extremumYScale;
    }

    public float getExtremumYDelta() {
        return extremumYDelta;
    }

    public void setExtremumYDelta(float extremumYDelta) {
        this.extremumYDelta = extremumYDelta;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public RectF getRect() {
        return rect;
    }

    public void setRect(float left, float top, float right, float bottom) {
        // The rect is updated in place, so references from getRect see the new bounds.
        rect.set(left, top, right, bottom);
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public List<ChartRenderer> getDrawingList() {
        // This returns the live list, not a copy.
        return drawingList;
    }

    public void addDrawing(ChartRenderer drawing) {
        drawingList.add(drawing);
    }

    public void removeDrawing(ChartRenderer drawing) {
        // Removes the first entry equal to the argument; absent entries are ignored.
        drawingList.remove(drawing);
    }
}
