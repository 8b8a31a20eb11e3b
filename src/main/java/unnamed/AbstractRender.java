/*
 * Maps chart data to screen pixels for subclasses that draw and zoom a series of entries taken
 * from entrySet. A point (entry index, value) goes through entryMatrix, then through transMatrix
 * for horizontal zoom and scroll, then through translateMatrix. invertMapPoints undoes that chain
 * in reverse, and a non-identity viewMatrix can replace it. Subclasses build the matrices with
 * setEntryMatrix, updateViewMatrix and updateScaleMatrix or zoom, and matrixValues caches
 * transMatrix for the scroll and offset methods. entrySet must be set before any method that
 * counts entries.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Log;

import java.util.List;
import java.util.Map;

public abstract class AbstractRender {

    private static final String TAG = "AbstractRender";

    private static final boolean DEBUG = false;

    public abstract void render(final Canvas canvas);

    protected ChartStyle sizeColor = new ChartStyle();
    //运算类
    protected StockIndexCalculator entrySet;

    /**
     * Filled by setViewRect, which copies the values. Once it has a positive height, a differing
     * new rect sets viewRectChanged, which is cleared when updateScaleMatrix rescales a
     * left-shifted offset.
     */
    protected final RectF viewRect = new RectF();
    protected boolean viewRectChanged = false;

    /**
     * Maps entry index to X and value to Y in view pixels; it is the first step of mapPoints and
     * is built by setEntryMatrix.
     */
    private final Matrix entryMatrix = new Matrix();
    /**
     * Holds horizontal zoom as the X scale and scroll as the X translation, and is applied after
     * entryMatrix.
     */
    private final Matrix transMatrix = new Matrix();
    private final Matrix translateMatrix = new Matrix();
    /**
     * When not identity, the Matrix-taking mapPoints and invertMapPoints use it alone instead of
     * the three-matrix chain; setEntryMatrix resets it and updateViewMatrix fills it.
     */
    private final Matrix viewMatrix = new Matrix();
    private final Matrix invertMatrix = new Matrix();
    private final float[] tempPoint = new float[2];
    /**
     * Cache of transMatrix values read by getCurrentTransX and updateScaleMatrix. It reflects
     * transMatrix only as of the last getValues call in getTransX, setCurrentTransX, scroll,
     * updateCurrentTransX or zoom.
     */
    private final float[] matrixValues = new float[9];
    private final float[] tempPoint2 = new float[2];
    private List<String> listDate;//日期数据
    private List<String> listLables;//过滤后的Y轴数据
    private Map<String, Integer> map;
    private boolean first;//当前是否页面最左侧位置
    private String stockMode;//上证，深圳
    private String stockType;//股票类型
    private String quotaCandleType;
    private boolean screenFlag;
    private boolean time;//是否分时图
    private float extremumYScale = 1.3f;//最大极值的比例
    private float extremumYDelta = 0;
    private boolean cursorHightFlag;
    private boolean cursorFlag;
    private boolean stockFlag = false;
    private boolean highlight = false;
    private final float[] highlightPoint = new float[2];

    //十字光标
    private final float[] endPoint = new float[2];
    private String timeType = "1";//时刻节点
    /**
     * Scrolling clamps the X translation to the range from -scrollRange up to this bound;
     * resetScrollRange sets it to 0.
     */
    private float upperScrollBound = 0f;
    private float scrollRange = 0f;
    /**
     * Previous nonzero scrollRange, kept so updateScaleMatrix can carry an existing offset over to
     * the new zoom level.
     */
    private float lastScrollRange = 0f;
    /**
     * Accumulated by updateOverScrollOffset and cleared by scroll; while it is nonzero,
     * updateScaleMatrix keeps a left shift unchanged unless the view rect changed.
     */
    private float overScrollOffset = 0f;
    private String floatRange;
    private int decimalDigits = 2;
    private float factor = 1.8235294f;

    public void setFactor(float factor) {
        this.factor = factor;
    }

    /**
     * 小数点保留位数
     *
     * @param decimalDigits
     */
    public void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

    protected void calcPosition(final float[] outPoint,
                                final float x, final float y) {
        calcPositionScaled(outPoint, x, y, extremumYScale, extremumYDelta);
    }

    protected void calcPositionScaled(final float[] outPoint,
                                      final float x, final float y,
                                      final float extremumYScale, final float extremumYDelta) {
        // 拉伸值域
        final float valueDelta = y * extremumYScale - y;
        outPoint[0] = x - valueDelta / 2 - extremumYDelta;
        outPoint[1] = y + valueDelta + extremumYDelta;
    }

    /**
     * The range is the content width beyond one screen: maxCount 1000 with scale 4 gives 3000.
     * Scale 0 clears both the current and the remembered range.
     */
    protected void resetScrollRange(float maxCount, float scaleXSum) {
        upperScrollBound = 0;
        if (scaleXSum == 0) {
            scrollRange = lastScrollRange = 0;
        } else {
            scrollRange = (scaleXSum - 1) * maxCount;
        }
    }

    /**
     * Returns 0 when every entry fits; otherwise spreads scrollRange over the hidden entries. For
     * example, 200 entries, count 50, scrollRange 3000 and num 30 give -min(3000, 30 * 3000 / 150)
     * = -600, and the result never goes past -scrollRange.
     */
    protected float calcZoomTrans(float count,int num) {
        final int entryCount = entrySet.getEntryList().size();
        if (entryCount <= count) {
            return 0;
        } else {
            return -Math.min(scrollRange, num * scrollRange / (entryCount - count));
        }
    }

    public abstract void zoomOut(float p, float x);

    public abstract void zoomIn(float p, float x);

    public abstract void onViewRect(RectF newRect);

    /**
     * 缩放或者变化区间时更新缩放矩阵
     *
     * @param count 显示柱状图数量
     */
    protected void updateScaleMatrix(float p, float count) {
        // Entries per visible slot, used as the X scale: 200 entries shown 50 at a time give 4.
        final float scaleXSum = entrySet.getEntryList().size() / count;
        transMatrix.reset();
        transMatrix.postScale(scaleXSum, 1);
        // The old range is remembered before resetScrollRange overwrites it, so the offset below
        // can be adjusted by the difference or by the ratio.
        if (scrollRange != 0) {
            lastScrollRange = scrollRange;
        }
        resetScrollRange(p, scaleXSum);

        // At scale 1 or below everything fits, so transMatrix keeps a pure scale with no
        // translation.
        if (scaleXSum > 1) {
            if (matrixValues[Matrix.MTRANS_X] > 0) {
                // 已经右移
                transMatrix.postTranslate(matrixValues[Matrix.MTRANS_X] - (scrollRange - lastScrollRange), 0);
            } else if (matrixValues[Matrix.MTRANS_X] < 0) {
                // 已经左移
                if (overScrollOffset != 0 && !viewRectChanged) {
                    // 维持显示状态
                    transMatrix.postTranslate(matrixValues[Matrix.MTRANS_X], 0);
                } else {
                    // 保持原有比例
                    matrixValues[Matrix.MTRANS_X] = matrixValues[Matrix.MTRANS_X] / lastScrollRange * scrollRange;
                    // Keeps the same fraction of the range: an offset of -600 with lastScrollRange
                    // 3000 and new scrollRange 1500 becomes -300.
                    transMatrix.postTranslate(matrixValues[Matrix.MTRANS_X], 0);
                    viewRectChanged = false;
                }
            } else {
                // 维持居左显示
                if (first) {
                    //  居左显示
                    setCurrentTransX(-scrollRange);
                } else {
                    // With no offset yet and not first, the shift is the growth of the range, so a
                    // range rising from 3000 to 3600 gives -600. When first, setCurrentTransX pins
                    // the translation at -scrollRange instead.
                    transMatrix.postTranslate(matrixValues[Matrix.MTRANS_X] - (scrollRange - lastScrollRange), 0);
                }
            }
        }
    }

    protected void setTranslateMatrix(float transX, float transY) {
        translateMatrix.reset();
        translateMatrix.postTranslate(transX, transY);
    }

    /**
     * Maps index i to i * p / entryCount, so p = 1000 with 200 entries gives 5 px per entry. Maps
     * value v to a - (v - c) * a / d, so with a = 400, c = 10 and d = 20, value 10 lands at 400
     * and value 30 at 0.
     */
    protected void setEntryMatrix(float p, float a, float c, float d) {
        final float scaleX = p / entrySet.getEntryList().size();
        entryMatrix.reset();
        entryMatrix.postTranslate(0, -c);
        entryMatrix.postScale(scaleX, -(a / d));
        entryMatrix.postTranslate(0, a);
        viewMatrix.reset();

    }

    /**
     * 设置绘图矩阵
     *
     * @param viewRect
     * @param minValue 最小值
     * @param maxValue 最大值
     */
    protected void updateViewMatrix(final Matrix outMatrix, final RectF viewRect,
                                    final float minValue, final float maxValue) {
        final float valueSum = maxValue + minValue;
        if (valueSum > 0) {
            // Non-negative data: minValue maps to bottom and each unit rises by height / maxValue.
            // With min 0, max 100, height 200 and bottom 300, the value 50 lands at 200.
            if (minValue >= 0) {
                outMatrix.reset();
                outMatrix.postTranslate(0, -minValue);
                outMatrix.postScale(1, -(viewRect.height() / maxValue));
                outMatrix.postTranslate(0, viewRect.bottom);
            } else {
                // Mixed signs with a positive sum: zero sits at top + (max + min) / max * height.
                // With min -20, max 100, height 200 and top 0, the value 0 lands at 160.
                outMatrix.reset();
                outMatrix.postScale(1, -(viewRect.height() / maxValue));
                outMatrix.postTranslate(0, viewRect.top + valueSum / maxValue * viewRect.height());
            }
        } else {
            // Sum zero or negative: values are shifted so that the value max + min lands exactly
            // at top.
            outMatrix.reset();
            outMatrix.postTranslate(0, -valueSum);
            outMatrix.postScale(1, -(viewRect.height() / maxValue));
            outMatrix.postTranslate(0, viewRect.top);
        }
        viewMatrix.set(outMatrix);
    }

    /******************** External Interactions**********************/

    public float[] getPoints(final float entryValue, final float entryIndex) {
        // The entry index becomes X and the value Y, mapped through the chain into a new array;
        // each call also writes an error-level log line.
        final float[] value = {entryIndex, entryValue};
        mapPoints(value);
        Log.e("highlightIndex", "x1==" + value[0] + "    y1=" + value[1]);
        return value;
    }

    public boolean canDragging(float dx) {
        return true;
    }

    public boolean canScroll(float dx) {
        // Refuses only a move that goes past a bound already reached. At -3000 with scrollRange
        // 3000, dx 10 gives -3010 and false, while dx -10 gives -2990 and true.
        final float nextXTrans = getCurrentTransX() - dx;
        if ((nextXTrans < -scrollRange) && (getCurrentTransX() <= -scrollRange)) {
            return false;
        }
        if (nextXTrans > upperScrollBound && getCurrentTransX() >= upperScrollBound) {
            return false;
        }
        return true;
    }

    public float getFactor() {
        return factor;
    }

    public String getFloatRange() {
        return floatRange;
    }

    public void setFloatRange(String floatRange) {
        this.floatRange = floatRange;
    }

    public Map<String, Integer> getMap() {
        return map;
    }

    public void setMap(Map<String, Integer> map) {
        this.map = map;
    }
    //数据设置

    public void setListLables(List<String> labels) {
        listLables = labels;
    }

    public void setListDate(List<String> listDate) {
        this.listDate = listDate;
    }

    public List<String> getListLables() {
        return listLables;
    }

    public List<String> getListDate() {
        return listDate;
    }

    public void setListMapDate(Map<String, Integer> map, List<String> listDate, List<String> listLables) {
        this.map = map;
        this.listDate = listDate;
        this.listLables = listLables;
    }

    public ChartStyle getSizeColor() {
        return sizeColor;
    }

    public void setSizeColor(ChartStyle sizeColor) {
        this.sizeColor = sizeColor;
    }

    public void setScreenFlag(boolean screenFlag) {
        this.screenFlag = screenFlag;
    }

    public boolean isScreenFlag() {
        return screenFlag;
    }

    public boolean isTime() {
        return time;
    }

    public void setTime(boolean time) {
        this.time = time;
    }


    public boolean isCursorHightFlag() {
        return cursorHightFlag;
    }

    public void setCursorHightFlag(boolean cursorHightFlag) {
        this.cursorHightFlag = cursorHightFlag;
    }

    public boolean isCursorFlag() {
        return cursorFlag;
    }

    public void setCursorFlag(boolean cursorFlag) {
        this.cursorFlag = cursorFlag;
    }

    public boolean isStockFlag() {
        return stockFlag;
    }

    public void setStockFlag(boolean stockFlag) {
        this.stockFlag = stockFlag;
    }

    public void setStockMode(String stockMode) {
        this.stockMode = stockMode;
    }

    public String getStockMode() {
        return stockMode;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public String getQuotaCandleType() {
        return quotaCandleType;
    }

    public void setQuotaCandleType(String quotaCandleType) {
        this.quotaCandleType = quotaCandleType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getTimeType() {
        return timeType;
    }

    /**
     * 设置是否为当前页面最左侧
     *
     * @param first
     */
    public void setFirst(boolean first) {
        this.first = first;
    }

    /**
     * @return 是否为当前页面最左侧
     */
    public boolean isFirst() {
        return first;
    }

    public void setExtremumYScale(float extremumYScale) {
        this.extremumYScale = extremumYScale;
    }

    public float getExtremumYScale() {
        return extremumYScale;
    }

    /**
     * @return y轴大小的偏差
     */
    public float getExtremumYDelta() {
        return extremumYDelta;
    }

    /**
     * 设置y轴大小的偏差
     *
     * @param extremumYDelta
     */
    public void setExtremumYDelta(float extremumYDelta) {
        this.extremumYDelta = extremumYDelta;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public float[] getHighlightPoint() {
        return highlightPoint;
    }

    /*********** 十字光标********************/
    public float[] getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(float endIndex, float endValue) {
        if (entrySet.getEntryList().size() > 0) {
            endPoint[0] = endIndex;
            endPoint[1] = endValue;
        }
    }

    public void setEntrySet(StockIndexCalculator entrySet) {
        this.entrySet = entrySet;
    }

    public StockIndexCalculator getEntrySet() {
        return entrySet;
    }

    public void setViewRect(final RectF viewRect) {
        // The first assignment, made while the stored rect still has no height, does not count as
        // a change.
        if (this.viewRect.height() > 0
                && !this.viewRect.equals(viewRect)) {
            viewRectChanged = true;
        }
        this.viewRect.set(viewRect);
    }

    public RectF getViewRect() {
        return viewRect;
    }

    /**
     * 获取指定业务量对应的偏移量
     *
     * @param entryIndex
     * @return
     */
    public float getTransX(final int entryIndex) {
        // Maps the index through entryMatrix and transMatrix only, leaving out translateMatrix,
        // and refreshes the matrixValues cache as a side effect. With 5 px per entry, scale 4 and
        // offset -600, index 10 lands at -400.
        tempPoint[0] = entryIndex;
        tempPoint[1] = 0;
        entryMatrix.mapPoints(tempPoint);
        transMatrix.mapPoints(tempPoint);
        transMatrix.getValues(matrixValues);
        return tempPoint[0];
    }

    public float getCurrentTransX() {
        return matrixValues[Matrix.MTRANS_X];
    }

    /**
     * 初始状态居左
     */
    public void initCurrentTransX() {
        // Clears only the cached offset and leaves transMatrix untouched, so the next
        // updateScaleMatrix takes its zero-offset branch.
        matrixValues[Matrix.MTRANS_X] = 0;
    }

    /**
     * 除去最左侧其余位置设置偏移大小
     *
     * @param transX
     */
    public void setCurrentTransX(float transX) {
        transMatrix.getValues(matrixValues);
        // Offsets are stored as zero or negative, so 300 and -300 both become -300; the scale
        // values read from transMatrix are kept.
        matrixValues[Matrix.MTRANS_X] = (transX > 0 ? -transX : transX);
        transMatrix.setValues(matrixValues);
    }

    public float getMaxScrollOffset() {
        return -scrollRange;
    }

    /**
     * 偏移
     *
     * @param dx
     */
    public void scroll(float dx) {
        transMatrix.getValues(matrixValues);
        // Dragging by dx moves content the opposite way, and the result is clamped: with
        // scrollRange 3000, offset -2990 and dx 20 end at -3000.
        matrixValues[Matrix.MTRANS_X] += -dx;
        // A normal scroll ends any over-scroll state that updateScaleMatrix would otherwise
        // preserve.
        overScrollOffset = 0;
        if (matrixValues[Matrix.MTRANS_X] < -scrollRange) {
            matrixValues[Matrix.MTRANS_X] = -scrollRange;
        }
        if (matrixValues[Matrix.MTRANS_X] > upperScrollBound) {
            matrixValues[Matrix.MTRANS_X] = upperScrollBound;
        }
        transMatrix.setValues(matrixValues);
    }


    public void updateCurrentTransX(float dx) {
        transMatrix.getValues(matrixValues);
        // Same shift as scroll, but unclamped and without touching overScrollOffset.
        matrixValues[Matrix.MTRANS_X] += -dx;
        transMatrix.setValues(matrixValues);
    }

    public void updateOverScrollOffset(float solided) {
        overScrollOffset += -solided;
    }

    public float getOverScrollOffset() {
        return overScrollOffset;
    }

    public void zoom(RectF viewRect, float count, float x, float p) {
        if (x < viewRect.left) {
            x = viewRect.left;
        }
        if (x > viewRect.right) {
            x = viewRect.right;
        }

        transMatrix.getValues(matrixValues);
        // Visible slot under x: left 0, width 1000, count 50 and x 500 give slot 25.
        final int xAddIndex = (int) ((x - viewRect.left) * count / viewRect.width());
        tempPoint[0] = x;
        tempPoint[1] = 0;
        // Converts x back to an entry index using the current, pre-zoom matrices.
        invertMapPoints(tempPoint);
        // How far the entry under x lies beyond its slot, floored at zero. Entry 55 at slot 25
        // gives 30, which calcZoomTrans turns into an offset.
        int num = tempPoint[0] <= xAddIndex ? 0 : (int) Math.abs(tempPoint[0] - xAddIndex);
        matrixValues[Matrix.MSCALE_X] = entrySet.getEntryList().size() / count;
        resetScrollRange(viewRect.width(), matrixValues[Matrix.MSCALE_X]);
        matrixValues[Matrix.MTRANS_X] = calcZoomTrans(count,num);
        transMatrix.setValues(matrixValues);
    }

    /**
     * 根据指定的index获取k线上的点状态(对应屏幕位置)
     *
     * @param value
     * @param index
     * @return
     */
    public float[] getPoints(final float value, final int index) {
        final float[] p = {index, value};
        mapPoints(p);
        Log.e("highlightIndex", "x1==" + p[0] + "    y1=" + p[1]);
        return p;
    }

    public void mapPoints(float[] outPoint) {
        entryMatrix.mapPoints(outPoint);
        transMatrix.mapPoints(outPoint);
        translateMatrix.mapPoints(outPoint);
    }

    public void mapPoints(final Matrix outMatrix, float[] outPoint) {
        if (outMatrix != null) {
            viewMatrix.set(outMatrix);
        }
        if (viewMatrix.isIdentity()) {
            mapPoints(outPoint);
        } else {
            viewMatrix.mapPoints(outPoint);
        }
    }

    public void invertMapPoints(final Matrix outMatrix, float[] outPoint) {
        if (outMatrix != null) {
            viewMatrix.set(outMatrix);
        }
        if (viewMatrix.isIdentity()) {
            invertMapPoints(outPoint);
        } else {
            invertMatrix.reset();
            viewMatrix.invert(invertMatrix);
            invertMatrix.mapPoints(outPoint);
        }
    }

    /**
     * Undoes mapPoints by inverting translateMatrix, transMatrix and entryMatrix in the reverse of
     * their forward order.
     */
    public void invertMapPoints(float[] outPoint) {
        invertMatrix.reset();
        translateMatrix.invert(invertMatrix);
        invertMatrix.mapPoints(outPoint);

        transMatrix.invert(invertMatrix);
        invertMatrix.mapPoints(outPoint);

        entryMatrix.invert(invertMatrix);
        invertMatrix.mapPoints(outPoint);
    }

    /**
     * @param highlightIndex 根据x的获取点的index
     * @param value
     */
    public void onHighlight(final float highlightIndex, final float value) {
        final int entryCount = entrySet.getEntryList().size();
        // With no entries the highlight stays off and the previous point is kept.
        if (entryCount > 0 ) {
            highlight = true;
            highlightPoint[0] = highlightIndex;
            highlightPoint[1] = value;
        }
    }

    public void onCancelHighlight() {
        highlight = false;
        highlightPoint[0] = -1;
        highlightPoint[1] = -1;
    }
}
