/*
 * Lays out and draws a candlestick chart area with optional indicator panels stacked beneath it,
 * choosing which renderers run from saved preferences and from the change methods. setEntrySet
 * builds a table of bar counts that zoomIn and zoomOut step through, and sets the scale, Y and
 * translate matrices from kLineRect; because onViewRect sizes kLineRect and the panels, it needs
 * to run first for those matrices to use real sizes. Each render turns the left edge of kLineRect
 * into a visible index window, asks the entry set for the min and max over that window, then
 * drives every renderer in drawingList and in each enabled panel through compute, compute-over and
 * draw-over passes. drawingList is shared mutable state: the constructor and the change, show,
 * hide and clear methods all edit it, and its order is the order in which renderers are called.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import com.obrerix.ikvstockchart.R;

import java.util.ArrayList;
import java.util.List;

/**
 * KLine渲染器
 */
public class KLineRender extends AbstractRender {
    /**
     * Mode codes are matched against the saved "stockMode" preference and against getStockMode().
     * Every code except xingMode maps to one overlay renderer. "4" falls through to the MA
     * renderer in the constructor and to hiddenStock in showStock.
     */
    public static final String maMode = "1";//ma模式
    public static final String bollMode = "2";//BOLL模式
    public static final String expmaMode = "3";//EXPMA模式
    public static final String xingMode = "4";//星模式
    public static final String ccfMode = "5";//CCF模式
    public static final String ttuMode = "6";//TTU模式
    public static final String fsfMode = "7";//FSF模式
    public static final String nineTurnMode = "8";//九转模式
    public static final String tqaMode = "9";//TQA模式
    public static final String cciMode = "10";//CCI模式
    private static final String tag = "KLineRender";

    /**
     * Candle area. onViewRect sets it to the view rect minus the gap and the heights of the panels
     * that fit, and zoom, the visible-index code and the matrix setup read it. It stays all zeros
     * until onViewRect has run.
     */
    private final RectF kLineRect = new RectF();

    /**
     * 重用对象
     */
    private final float[] mapPoints = new float[2];
    private final float[] invertPoints = new float[2];

    /**
     * Window of entry indices: min is inclusive and max is exclusive. computeVisibleIndex
     * recomputes it on every render, and renderDrawingList uses it as its loop bounds.
     */
    private int minVisibleIndex;
    private int maxVisibleIndex;

    /**
     * Number of bars to fit across kLineRect. -1 means the zoom table has not been built yet, and
     * computeVisibleCount checks that value so it builds the table only once.
     */
    private int currentVisibleCount = -1;
    private final DefaultChartConfig chartConfig = new DefaultChartConfig();

    /**
     * Divisors for stepping the bar count. Each zoom-in step divides by 1.4 and each zoom-out step
     * divides by 0.7, and the result is truncated and then increased by one.
     */
    private static final float zoomInFactor = 1.4f;
    private static final float zoomOutFactor = 0.7f;

    //各缩放级别的显示数量
    private int[] visibleCounts = new int[7];

    /**
     * Same layout as visibleCounts, with each entry multiplied by getFactor() and truncated. It is
     * used instead of visibleCounts whenever isScreenFlag() is true. Seven slots fit the default
     * three zoom-in steps, three zoom-out steps and the default count; computeVisibleCount
     * reallocates both arrays when the configured steps need more.
     */
    private int[] screenVisibleCounts = new int[7];

    private static final float defaultScale = 1.8235294f;

    /**
     * Signed zoom step away from the default count. getCurrentVisibleCount reads the table at
     * zoomOutTimes + zoomTimes, so valid values run from -zoomOutTimes to zoomInTimes, and
     * positive values mean fewer, wider bars.
     */
    private int zoomTimes = 0;

    public void setZoomTimes(int zoomTimes) {
        this.zoomTimes = zoomTimes;
    }

    public int getZoomTimes() {
        return zoomTimes;
    }

    /**
     * Step counts come from chartConfig. A configured 0 becomes 3, and computeVisibleCount always
     * makes the values non-negative.
     */
    private int zoomInTimes = 3;
    private int zoomOutTimes = 3;

    /**
     * zoomAnimate saves the pivot here because the animator's update listener only receives the
     * animated value and still has to pass the same focus point to zoom on every frame.
     */
    private float zoomPivotX;
    private float zoomPivotY;

    // 动画时长
    private static final int animationDuration = 1000;
    /**
     * MA line visibility flags. This class only stores them and returns them through the
     * accessors; by default the first three are shown.
     */
    private boolean showMa1 = true, showMa2 = true, showMa3 = true, showMa4 = false, showMa5 = false, showMa6 = false;

    /**
     * Drives animated zooms. zoomAnimate calls setIntValues, so the frames carry Integer values,
     * which is why the listener casts to Integer.
     */
    private final ValueAnimator zoomAnimator = new ValueAnimator();

    /**
     * Renderers for the candle area, called in list order in each pass. The constructor builds
     * them in the order axis, candle, overlay, volume, float, marker. The change methods append
     * their renderer at the end, after the marker renderer.
     */
    private final List<ChartRenderer> drawingList = new ArrayList<ChartRenderer>();
    private ChartAxisRenderer baseDrawing;
    private final CandleDrawer normalCandleDrawing = new CandleDrawer();
    private final CandleRenderer solidCandleDrawing = new CandleRenderer();
    private final KLineShapeRenderer lineCandleDrawing = new KLineShapeRenderer();
    private final CandleRenderer2 americanCandleDrawing = new CandleRenderer2();
    private final MaLineRenderer2 maDrawing = new MaLineRenderer2();
    private final CandleRenderer3 ccfDrawing = new CandleRenderer3();
    private final MaCandleRenderer fsfDrawing = new MaCandleRenderer();
    private final OpenSignalRenderer nineTurnDrawing = new OpenSignalRenderer();
    private final SignalIndicatorRenderer tqaDrawing = new SignalIndicatorRenderer();
    private final KlineMarkerOverlay ttuDrawing = new KlineMarkerOverlay();
    private final BollLineRenderer bollDrawing = new BollLineRenderer();
    private final MaLineRenderer expmaDrawing = new MaLineRenderer();
    private final CciIndicatorDrawer cciDrawing = new CciIndicatorDrawer();
    private final EmptyHintRenderer volumeDrawing = new EmptyHintRenderer();
    private final HighlightRenderer markerDrawing = new HighlightRenderer();
    /**
     * floatDrawing and markerDrawing are separate instances of the same type. This lets
     * addFloatView and removeFloatView move the float renderer in and out of drawingList without
     * touching the marker views held by markerDrawing.
     */
    private final HighlightRenderer floatDrawing = new HighlightRenderer();
    /**
     * Indicator panels stacked below the candle area, each with its own rect, matrix and renderer
     * list. List order decides the stacking order and which panels are dropped first when the
     * height runs out.
     */
    private final List<IndicatorBase> stockIndexes = new ArrayList<IndicatorBase>();

    /**
     * Used for the gap_tip dimension in every onViewRect call and for the preferences read in the
     * constructor.
     */
    private final Context context;
    private String stockMode2 = maMode;

    /**
     * 区域变化监听器
     */
    private OnViewRectListener onViewRectListener;

    /**
     * Builds drawingList from the saved preferences, so a chart opens with the last candle style
     * and overlay. An empty or unknown candle type gives the normal candle renderer, and an empty
     * or unmatched mode gives the MA renderer. It also sets up the zoom animator.
     */
    public KLineRender(Context context) {
        this.context = context;
        baseDrawing = new ChartAxisRenderer();

        // The preferences are read only here. Later style changes edit drawingList directly and go
        // through setQuotaCandleType and setStockMode.
        SharedPreferences stockByModeCache = context.getSharedPreferences("troken", Context.MODE_PRIVATE);
        String stockMode = stockByModeCache.getString("stockMode", "");
        String quotationCandleType = stockByModeCache.getString("quotation_candle_type", "normal_candle_type");

        // The axis renderer is added first, so in every pass it is called before all the others.
        drawingList.add(baseDrawing);
        if (!TextUtils.isEmpty(quotationCandleType) && "solid_candle_type".equals(quotationCandleType)) {
            drawingList.add(solidCandleDrawing);
        } else if (!TextUtils.isEmpty(quotationCandleType) && "american_candle_type".equals(quotationCandleType)) {
            drawingList.add(americanCandleDrawing);
        } else if (!TextUtils.isEmpty(quotationCandleType) && "line_candle_type".equals(quotationCandleType)) {
            drawingList.add(lineCandleDrawing);
        } else {
            drawingList.add(normalCandleDrawing);
        }


        if (!TextUtils.isEmpty(stockMode) && bollMode.equals(stockMode)) {
            drawingList.add(bollDrawing);
        } else if (!TextUtils.isEmpty(stockMode) && expmaMode.equals(stockMode)) {
            drawingList.add(expmaDrawing);
        } else if (!TextUtils.isEmpty(stockMode) && cciMode.equals(stockMode)) {
            drawingList.add(cciDrawing);
        } else if (!TextUtils.isEmpty(stockMode) && ccfMode.equals(stockMode)) {
            drawingList.add(ccfDrawing);
        } else if (!TextUtils.isEmpty(stockMode) && fsfMode.equals(stockMode)) {
            drawingList.add(fsfDrawing);
        } else if (!TextUtils.isEmpty(stockMode) && nineTurnMode.equals(stockMode)) {
            drawingList.add(nineTurnDrawing);
        } else if (!TextUtils.isEmpty(stockMode) && tqaMode.equals(stockMode)) {
            drawingList.add(tqaDrawing);
        } else if (!TextUtils.isEmpty(stockMode) && ttuMode.equals(stockMode)) {
            drawingList.add(ttuDrawing);
        } else {
            drawingList.add(maDrawing);
        }

        // Volume, float and marker renderers are added last, after the candles and the overlay.
        drawingList.add(volumeDrawing);

        drawingList.add(floatDrawing);

        drawingList.add(markerDrawing);

        // The animation is linear and lasts 1000 ms, so zoom receives bar counts spread evenly
        // over time between the start and end values.
        zoomAnimator.setDuration(animationDuration);
        zoomAnimator.setInterpolator(new LinearInterpolator());
        zoomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Integer currentValue = (Integer) valueAnimator.getAnimatedValue();
                // Each frame runs zoom again against kLineRect, with the in-between bar count and
                // the saved pivot.
                zoom(kLineRect, currentValue, zoomPivotX, zoomPivotY);
            }
        });

    }

    /**
     * Builds the zoom table once from the portrait default count. In screen mode it then rescales
     * the table and picks the current count again from zoomTimes. For example, with a default of
     * 60 and 3 steps each way, visibleCounts becomes [176, 123, 86, 60, 43, 31, 23]: 60/0.7 = 85.7
     * → 86, 86/0.7 = 122.9 → 123, 123/0.7 = 175.7 → 176, and 60/1.4 = 42.9 → 43, 43/1.4 = 30.7 →
     * 31, 31/1.4 = 22.1 → 23.
     */
    private void computeVisibleCount() {
        // 缩放次数
        zoomInTimes = chartConfig.getZoomInTimes() == 0 ? 3 : chartConfig.getZoomInTimes();
        // A negative configured step count is treated by its size, so -2 behaves like 2.
        zoomInTimes = Math.abs(zoomInTimes);

        zoomOutTimes = chartConfig.getZoomOutTimes() == 0 ? 3 : chartConfig.getZoomOutTimes();
        zoomOutTimes = Math.abs(zoomOutTimes);

        // One slot per zoom-in step, one per zoom-out step, and one for the default count.
        int length = zoomInTimes + zoomOutTimes + 1;
        if (visibleCounts.length < length) {
            visibleCounts = new int[length];
        }

        // Only the first call fills visibleCounts. Later calls keep both the table and
        // currentVisibleCount, so a new entry set reuses the first layout of counts.
        if (currentVisibleCount == -1) {
            // 初始显示数量取竖屏默认显示数量
            currentVisibleCount = chartConfig.getPortraitDefaultVisibleCount();
            // The default count sits at index zoomOutTimes. Smaller indices get larger counts
            // (zoomed out) and larger indices get smaller counts (zoomed in).
            visibleCounts[zoomOutTimes] = currentVisibleCount;
            int beforeCount = zoomInTimes;
            while (beforeCount > 0) {
                // Index zoomOutTimes - beforeCount gets the count reached after beforeCount
                // zoom-out steps, so index 0 holds the widest view.
                visibleCounts[zoomOutTimes - beforeCount] = getZoomOutVisibleCount(currentVisibleCount, beforeCount);
                beforeCount--;
            }

            int afterCount = zoomOutTimes;
            while (afterCount > 0) {
                visibleCounts[zoomOutTimes + afterCount] = getZoomInVisibleCount(currentVisibleCount, afterCount);
                afterCount--;
            }
        }

        // In screen mode the current count is taken again from the scaled table at the current
        // step. The same zoom step can therefore show a different number of bars depending on the
        // flag.
        if (isScreenFlag()) {
            if (screenVisibleCounts.length < length) {
                screenVisibleCounts = new int[length];
            }

            int i = 0;
            while (i <= zoomInTimes + zoomOutTimes) {
                screenVisibleCounts[i] = (int) (visibleCounts[i] * getFactor());
                i++;
            }

            currentVisibleCount = getCurrentVisibleCount(zoomTimes);
        }
    }

    /**
     * Applies the zoom-out step times times, by recursion. Each level divides the previous result
     * by 0.7, truncates it and adds one, so even small counts grow by at least one per step: 1
     * gives 1.43 → 2.
     */
    private int getZoomOutVisibleCount(int currentVisibleCount, int times) {
        float preVisibleCount;
        if (times > 1) {
            preVisibleCount = getZoomOutVisibleCount(currentVisibleCount, times - 1);
        } else {
            preVisibleCount = currentVisibleCount;
        }

        return (int) (preVisibleCount / zoomOutFactor) + 1;
    }

    /**
     * Same recursion using 1.4. The +1 keeps the result at least 1, and from 2 the count stops
     * shrinking, since 2/1.4 = 1.43 truncates to 1 and the +1 brings it back to 2.
     */
    private int getZoomInVisibleCount(int currentVisibleCount, int times) {
        float originCount;
        if (times > 1) {
            originCount = getZoomInVisibleCount(currentVisibleCount, times - 1);
        } else {
            originCount = currentVisibleCount;
        }

        return (int) (originCount / zoomInFactor) + 1;
    }

    /**
     * Maps a signed step to a table entry and returns -1 for steps past either end. With 3 steps
     * each way, times 4 gives index 7 and returns -1, while times -3 gives index 0.
     */
    private int getCurrentVisibleCount(int times) {
        int index = zoomOutTimes + times;
        if (index >= 0 && index <= zoomInTimes + zoomOutTimes) {
            return isScreenFlag() ? screenVisibleCounts[index] : visibleCounts[index];
        }
        return -1;
    }

    /**
     * Splits the view between the candle area and the enabled panels, then calls onInit on every
     * renderer with the rect it will draw in.
     */
    @Override
    public void onViewRect(RectF rectF) {
        // The gap_tip dimension is reserved under all content and is taken off before the height
        // is divided between candles and panels.
        float gap = context.getResources().getDimension(R.dimen.gap_tip);
        float bottom = rectF.bottom - gap;

        int height = (int) (bottom - rectF.top);
        int eh = 0;
        //取出已显示的高度
        for (int i = 0; i < stockIndexes.size(); i++) {
            IndicatorBase indicatorBase = stockIndexes.get(i);
            if (!indicatorBase.isEnable()) {
                continue;
            }
            boolean fits = false;
            // A panel fits only if its height is positive and the running total stays strictly
            // below the available height. For example, with 800 px and panels of 200, 300 and 400,
            // the first two fit (200, then 500), while the third would need 900 and is disabled.
            if (indicatorBase.getHeight() > 0 && indicatorBase.getHeight() + eh < height) {
                fits = true;

            }
            // This loop skips disabled panels too, so a panel dropped here stays disabled on later
            // layout passes unless it is re-enabled elsewhere.
            indicatorBase.setEnable(fits);
            Log.d("admaposd", "b：" + fits);
            // The listener is told the result for each enabled panel, so it can be called several
            // times during one layout.
            if (onViewRectListener != null) {
                onViewRectListener.onViewRect(fits);
            }
            eh += fits ? indicatorBase.getHeight() : 0;
        }

        // The candle area shrinks by exactly the combined height of the panels that fit.
        kLineRect.set(rectF.left, rectF.top, rectF.right, bottom - eh);

        // The candle-area renderers receive the new rect before the panels are placed.
        initDrawingList(kLineRect, drawingList);

        int h = 0;
        for (int i = 0; i < stockIndexes.size(); i++) {
            IndicatorBase indicatorBase = stockIndexes.get(i);
            if (!indicatorBase.isEnable()) {
                continue;
            }
            h += indicatorBase.getHeight();
            // Panels stack downward starting at kLineRect.bottom plus the x-label height. h is the
            // running total through this panel, so top is the total before it. For example, with
            // bottom 500, label 20 and heights 100 then 80, the first panel spans 520–620 and the
            // second 620–700.
            float top = kLineRect.bottom + chartConfig.getXLabelViewHeight() + h - indicatorBase.getHeight();
            float bottom1 = kLineRect.bottom + chartConfig.getXLabelViewHeight() + h;
            // Padding shrinks each panel's drawing rect inside its slot without moving the slots
            // of the panels below it.
            indicatorBase.setRect(rectF.left + indicatorBase.getPaddingLeft(), top + indicatorBase.getPaddingTop(), rectF.right - indicatorBase.getPaddingRight(), bottom1 - indicatorBase.getPaddingBottom());
            initDrawingList(indicatorBase.getRect(), indicatorBase.getDrawingList());
        }


    }

    /**
     * The same call serves the candle area and every panel, each with its own rect and its own
     * renderer list.
     */
    private void initDrawingList(RectF rectF, List<ChartRenderer> drawingList) {
        for (ChartRenderer renderer : drawingList) {
            renderer.onInit(rectF, KLineRender.this);
        }
    }

    @Override
    public void render(Canvas canvas) {
        // Nothing is drawn until an entry set with a list exists.
        if (entrySet == null || entrySet.getEntryList() == null) {
            return;
        }

        int size = entrySet.getEntryList().size();
        // If the list is empty, the NaN bounds reach the renderers and no min/max index is looked
        // up.
        float maxY = Float.NaN;
        float minY = Float.NaN;
        long ktimes = System.currentTimeMillis();
        // Runs before the min/max reads so that computeMinMax and the entry matrix cover the
        // current scroll and zoom window.
        computeVisibleIndex();

        if (size > 0) {
            minY = entrySet.getEntryList().get(entrySet.getMinYIndex()).getLow();
            maxY = entrySet.getEntryList().get(entrySet.getMaxYIndex()).getHigh();
        }

        renderDrawingList(canvas, drawingList, minY, maxY);

        for (int i = 0; i < stockIndexes.size(); i++) {
            IndicatorBase base = stockIndexes.get(i);
            if (!base.isEnable()) {
                continue;
            }
            // A panel with a positive vertical range gets its matrix from its own min, range and
            // extremum scale values. Otherwise both its matrix update and its renderers get NaN
            // bounds.
            float deltaY = base.getDeltaY();
            if (deltaY > 0) {
                // mapPoints is reused to hold the panel's two computed values before they go into
                // its view matrix.
                calcPositionScaled(mapPoints, base.getMinY(), deltaY, base.getExtremumYScale(), base.getExtremumYDelta());
                Matrix viewMatrix = base.getMatrix();
                RectF viewPortHandlerRect = base.getRect();

                updateViewMatrix(viewMatrix, viewPortHandlerRect, mapPoints[0], mapPoints[1]);
                renderDrawingList(canvas, base.getDrawingList(), base.getMinY(), base.getMaxY());

            } else {
                updateViewMatrix(base.getMatrix(), base.getRect(), Float.NaN, Float.NaN);
                renderDrawingList(canvas, base.getDrawingList(), Float.NaN, Float.NaN);
            }

        }

        Log.e("render", "render KTimes=" + (System.currentTimeMillis() - ktimes));
    }

    /**
     * Runs three passes over the list. First every renderer sees each visible index in order, then
     * every renderer gets onComputeOver with the window and Y bounds, then every renderer gets
     * onDrawOver. Each pass finishes for all renderers before the next begins. If min equals max,
     * the first pass does nothing but the other two still run.
     */
    private void renderDrawingList(Canvas canvas, List<ChartRenderer> drawingList, float minY, float maxY) {
        for (int i = minVisibleIndex; i < maxVisibleIndex; i++) {
            for (ChartRenderer renderer : drawingList) {
                renderer.computePoint(minVisibleIndex, maxVisibleIndex, i);
            }
        }

        for (ChartRenderer renderer : drawingList) {
            renderer.onComputeOver(canvas, minVisibleIndex, maxVisibleIndex, minY, maxY);
        }

        for (ChartRenderer renderer : drawingList) {
            renderer.onDrawOver(canvas);
        }
    }

    /**
     * Maps kLineRect.left back through the chart matrices to a data position and uses it as the
     * first visible entry. For example, position 12.6, a count of 60 and 50 entries give min 12
     * and max 73, which is then capped to 50.
     */
    private void computeVisibleIndex() {
        if (entrySet == null || entrySet.getEntryList() == null) {
            return;
        }

        float startX = kLineRect.left;
        invertPoints[0] = startX;
        invertPoints[1] = 0;
        invertMapPoints(invertPoints);
        //绘制开始的index
        float startV = invertPoints[0];

        // Positions left of the first entry map below zero, and clamping keeps the start index
        // from going negative.
        if (startV <= 0) {
            startV = 0;
        }

        minVisibleIndex = (int) startV;
        // The window spans currentVisibleCount + 1 entries and is capped at the list size, so the
        // render loops never read past the end.
        maxVisibleIndex = minVisibleIndex + currentVisibleCount + 1;
        if (maxVisibleIndex > entrySet.getEntryList().size()) {
            maxVisibleIndex = entrySet.getEntryList().size();
        }
        // Min and max are computed over the visible window only, with the panels and the mode
        // passed in, so the Y scale follows what is on screen.
        entrySet.computeMinMax(minVisibleIndex, maxVisibleIndex, stockIndexes,getStockMode());
        calcPosition(mapPoints, entrySet.getMinY(), entrySet.getDeltaY());
        setEntryMatrix(kLineRect.width(), kLineRect.height(), mapPoints[0], mapPoints[1]);

        Log.e("maxVisibleIndex", "maxVisibleIndex2=" + maxVisibleIndex + "   minVisibleIndex2==" + minVisibleIndex);
    }


    /**
     * Moves one step toward fewer bars. It does nothing without data.
     */
    @Override
    public void zoomIn(float pivotX, float pivotY) {
        if (entrySet == null || entrySet.getEntryList() == null || entrySet.getEntryList().size() == 0) {
            return;
        }

        // 还能放大
        int preVisibleCount = getCurrentVisibleCount(++zoomTimes);

        if (preVisibleCount != -1) {
            currentVisibleCount = preVisibleCount;
            zoom(kLineRect, preVisibleCount, pivotX, pivotY);
        } else {
            // When the step runs past the end, the counter is reset to zoomOutTimes. That equals
            // the last valid step when both step counts match, as they do with the defaults of 3.
            zoomTimes = zoomOutTimes;
        }
    }

    @Override
    public void zoomOut(float pivotX, float pivotY) {
        if (entrySet == null || entrySet.getEntryList() == null || entrySet.getEntryList().size() == 0) {
            return;
        }

        // 能缩小
        int preVisibleCount = getCurrentVisibleCount(--zoomTimes);
        if (preVisibleCount != -1) {
            currentVisibleCount = preVisibleCount;
            zoom(kLineRect, preVisibleCount, pivotX, pivotY);
        } else {
            // Reset to -zoomInTimes, which is the lowest valid step when both step counts match.
            zoomTimes = -zoomInTimes;
        }
    }

    /**
     * currentVisibleCount jumps to the target at once, while the animation frames still pass
     * intermediate counts to zoom.
     */
    private void zoomAnimate(int visibleCount, float pivotX, float pivotY) {
        zoomAnimator.setIntValues(currentVisibleCount, visibleCount);
        // 记录当前的焦点坐标
        zoomPivotX = pivotX;
        zoomPivotY = pivotY;

        currentVisibleCount = visibleCount;

        zoomAnimator.start();
    }

    /**
     * Stores the set, builds the zoom table, then rebuilds the scale, Y and translate matrices
     * from kLineRect, which is zero-sized until onViewRect has run.
     */
    @Override
    public void setEntrySet(StockIndexCalculator entrySet) {
        super.setEntrySet(entrySet);
        if (entrySet == null || entrySet.getEntryList() == null) {
            return;
        }

        computeVisibleCount();


        // The cursor flag is set when half the bar count, in integer division, exceeds the data
        // size. For example, a count of 61 with 25 entries gives 30 > 25, so true; with 40 entries
        // it is false.
        if (currentVisibleCount / 2 > entrySet.getEntryList().size()) {
            setCursorFlag(true);
        } else {
            setCursorFlag(false);
        }
        // The scale uses both the area width and the bar count, so both must be final before this
        // line.
        updateScaleMatrix(kLineRect.width(), currentVisibleCount);

        // The Y mapping uses the entry set's current min and range, and the translate then anchors
        // the chart at the top-left of kLineRect.
        calcPosition(mapPoints, entrySet.getMinY(), entrySet.getDeltaY());
        setEntryMatrix(kLineRect.width(), kLineRect.height(), mapPoints[0], mapPoints[1]);
        setTranslateMatrix(kLineRect.left, kLineRect.top);

    }

    /**
     * Replaces all six flags at once. Nothing in this class redraws in response.
     */
    public void setShowMa(boolean showMa1, boolean showMa2, boolean showMa3, boolean showMa4, boolean showMa5, boolean showMa6) {
        this.showMa1 = showMa1;
        this.showMa2 = showMa2;
        this.showMa3 = showMa3;
        this.showMa4 = showMa4;
        this.showMa5 = showMa5;
        this.showMa6 = showMa6;
    }

    /**
     * Exclusive end of the window computed by the last render, so it is stale between a scroll or
     * zoom and the next render.
     */
    public int getMaxVisibleIndex() {
        return maxVisibleIndex;
    }


    public RectF getKLineRect() {
        return kLineRect;
    }

    /**
     * Appends after every renderer already present, so the new one is called last in each pass.
     * Unlike the change methods, it does not check for duplicates.
     */
    public void addDrawing(ChartRenderer drawing) {
        drawingList.add(drawing);
    }

    public boolean isShowMa1() {
        return showMa1;
    }

    public boolean isShowMa2() {
        return showMa2;
    }

    public boolean isShowMa3() {
        return showMa3;
    }

    public boolean isShowMa4() {
        return showMa4;
    }

    public boolean isShowMa5() {
        return showMa5;
    }

    public boolean isShowMa6() {
        return showMa6;
    }

    /**
     * Records the mode even while indicators are hidden (isStockFlag true) and then leaves
     * drawingList alone, so showStock can add the right renderer later. Otherwise it removes every
     * other overlay and appends the MA renderer after the existing entries, so it now runs after
     * the volume and marker renderers.
     */
    public void changeMA() {
        stockMode2 = maMode;
        setStockMode(maMode);
        if (isStockFlag()) {
            return;
        }
        if (drawingList.contains(bollDrawing)) {
            drawingList.remove(bollDrawing);
        }
        if (drawingList.contains(expmaDrawing)) {
            drawingList.remove(expmaDrawing);
        }
        if (drawingList.contains(cciDrawing)) {
            drawingList.remove(cciDrawing);
        }
        if (drawingList.contains(ccfDrawing)) {
            drawingList.remove(ccfDrawing);
        }
        if (drawingList.contains(fsfDrawing)) {
            drawingList.remove(fsfDrawing);
        }
        if (drawingList.contains(nineTurnDrawing)) {
            drawingList.remove(nineTurnDrawing);
        }
        if (drawingList.contains(tqaDrawing)) {
            drawingList.remove(tqaDrawing);
        }
        if (drawingList.contains(ttuDrawing)) {
            drawingList.remove(ttuDrawing);
        }
        if (!drawingList.contains(maDrawing)) {
            drawingList.add(maDrawing);
        }
    }

    /**
     * Same pattern as changeMA, keeping only the TTU overlay. Its remove list includes maDrawing,
     * which changeMA's list does not need.
     */
    public void changeTTU() {
        stockMode2 = ttuMode;
        setStockMode(ttuMode);
        if (isStockFlag()) {
            return;
        }
        if (drawingList.contains(maDrawing)) {
            drawingList.remove(maDrawing);
        }
        if (drawingList.contains(bollDrawing)) {
            drawingList.remove(bollDrawing);
        }
        if (drawingList.contains(expmaDrawing)) {
            drawingList.remove(expmaDrawing);
        }
        if (drawingList.contains(cciDrawing)) {
            drawingList.remove(cciDrawing);
        }
        if (drawingList.contains(ccfDrawing)) {
            drawingList.remove(ccfDrawing);
        }
        if (drawingList.contains(fsfDrawing)) {
            drawingList.remove(fsfDrawing);
        }
        if (drawingList.contains(nineTurnDrawing)) {
            drawingList.remove(nineTurnDrawing);
        }
        if (drawingList.contains(tqaDrawing)) {
            drawingList.remove(tqaDrawing);
        }
        if (!drawingList.contains(ttuDrawing)) {
            drawingList.add(ttuDrawing);
        }
    }

    /**
     * 更换九转
     */
    public void changeNineTurn() {
        stockMode2 = nineTurnMode;
        setStockMode(nineTurnMode);
        if (isStockFlag()) {
            return;
        }
        if (drawingList.contains(maDrawing)) {
            drawingList.remove(maDrawing);
        }
        if (drawingList.contains(bollDrawing)) {
            drawingList.remove(bollDrawing);
        }
        if (drawingList.contains(expmaDrawing)) {
            drawingList.remove(expmaDrawing);
        }
        if (drawingList.contains(cciDrawing)) {
            drawingList.remove(cciDrawing);
        }
        if (drawingList.contains(ttuDrawing)) {
            drawingList.remove(ttuDrawing);
        }
        if (drawingList.contains(ccfDrawing)) {
            drawingList.remove(ccfDrawing);
        }
        if (drawingList.contains(fsfDrawing)) {
            drawingList.remove(fsfDrawing);
        }
        if (drawingList.contains(tqaDrawing)) {
            drawingList.remove(tqaDrawing);
        }
        if (!drawingList.contains(nineTurnDrawing)) {
            drawingList.add(nineTurnDrawing);
        }
    }

    /**
     * Same pattern, keeping only the FSF overlay.
     */
    public void changeFSF() {
        stockMode2 = fsfMode;
        setStockMode(fsfMode);
        if (isStockFlag()) {
            return;
        }
        if (drawingList.contains(maDrawing)) {
            drawingList.remove(maDrawing);
        }
        if (drawingList.contains(bollDrawing)) {
            drawingList.remove(bollDrawing);
        }
        if (drawingList.contains(expmaDrawing)) {
            drawingList.remove(expmaDrawing);
        }
        if (drawingList.contains(cciDrawing)) {
            drawingList.remove(cciDrawing);
        }
        if (drawingList.contains(ttuDrawing)) {
            drawingList.remove(ttuDrawing);
        }
        if (drawingList.contains(ccfDrawing)) {
            drawingList.remove(ccfDrawing);
        }
        if (drawingList.contains(nineTurnDrawing)) {
            drawingList.remove(nineTurnDrawing);
        }
        if (drawingList.contains(tqaDrawing)) {
            drawingList.remove(tqaDrawing);
        }
        if (!drawingList.contains(fsfDrawing)) {
            drawingList.add(fsfDrawing);
        }
    }

    /**
     * Same pattern, keeping only the CCF overlay.
     */
    public void changeCCF() {
        stockMode2 = ccfMode;
        setStockMode(ccfMode);
        if (isStockFlag()) {
            return;
        }
        if (drawingList.contains(maDrawing)) {
            drawingList.remove(maDrawing);
        }
        if (drawingList.contains(bollDrawing)) {
            drawingList.remove(bollDrawing);
        }
        if (drawingList.contains(expmaDrawing)) {
            drawingList.remove(expmaDrawing);
        }
        if (drawingList.contains(cciDrawing)) {
            drawingList.remove(cciDrawing);
        }

        if (drawingList.contains(fsfDrawing)) {
            drawingList.remove(fsfDrawing);
        }
        if (drawingList.contains(nineTurnDrawing)) {
            drawingList.remove(nineTurnDrawing);
        }
        if (drawingList.contains(tqaDrawing)) {
            drawingList.remove(tqaDrawing);
        }
        if (drawingList.contains(ttuDrawing)) {
            drawingList.remove(ttuDrawing);
        }
        if (!drawingList.contains(ccfDrawing)) {
            drawingList.add(ccfDrawing);
        }
    }

    /**
     * Same pattern, keeping only the TQA overlay.
     */
    public void changeTQA() {
        stockMode2 = tqaMode;
        setStockMode(tqaMode);
        if (isStockFlag()) {
            return;
        }
        if (drawingList.contains(maDrawing)) {
            drawingList.remove(maDrawing);
        }
        if (drawingList.contains(bollDrawing)) {
            drawingList.remove(bollDrawing);
        }
        if (drawingList.contains(expmaDrawing)) {
            drawingList.remove(expmaDrawing);
        }
        if (drawingList.contains(cciDrawing)) {
            drawingList.remove(cciDrawing);
        }
        if (drawingList.contains(ttuDrawing)) {
            drawingList.remove(ttuDrawing);
        }
        if (drawingList.contains(ccfDrawing)) {
            drawingList.remove(ccfDrawing);
        }
        if (drawingList.contains(fsfDrawing)) {
            drawingList.remove(fsfDrawing);
        }
        if (drawingList.contains(nineTurnDrawing)) {
            drawingList.remove(nineTurnDrawing);
        }
        if (!drawingList.contains(tqaDrawing)) {
            drawingList.add(tqaDrawing);
        }
    }

    /**
     * Same pattern, keeping only the EXPMA overlay.
     */
    public void changeExpma() {
        stockMode2 = expmaMode;
        setStockMode(expmaMode);
        if (isStockFlag()) {
            return;
        }
        if (drawingList.contains(bollDrawing)) {
            drawingList.remove(bollDrawing);
        }
        if (drawingList.contains(maDrawing)) {
            drawingList.remove(maDrawing);
        }
        if (drawingList.contains(ccfDrawing)) {
            drawingList.remove(ccfDrawing);
        }
        if (drawingList.contains(fsfDrawing)) {
            drawingList.remove(fsfDrawing);
        }
        if (drawingList.contains(nineTurnDrawing)) {
            drawingList.remove(nineTurnDrawing);
        }
        if (drawingList.contains(tqaDrawing)) {
            drawingList.remove(tqaDrawing);
        }
        if (drawingList.contains(ttuDrawing)) {
            drawingList.remove(ttuDrawing);
        }
        if (drawingList.contains(cciDrawing)) {
            drawingList.remove(cciDrawing);
        }
        if (!drawingList.contains(expmaDrawing)) {
            drawingList.add(expmaDrawing);
        }
    }

    /**
     * Empties the whole list, including the axis, candle, volume and marker renderers, and does
     * not call setStockMode. Render keeps running but has no renderers to call until some are
     * added back; a later change method adds back only its own renderer.
     */
    public void changeXing() {
        stockMode2 = xingMode;
        drawingList.clear();
    }

    /**
     * Same pattern, keeping only the CCI overlay.
     */
    public void changeCCI() {
        stockMode2 = cciMode;
        setStockMode(cciMode);
        if (isStockFlag()) {
            return;
        }
        if (drawingList.contains(bollDrawing)) {
            drawingList.remove(bollDrawing);
        }
        if (drawingList.contains(maDrawing)) {
            drawingList.remove(maDrawing);
        }
        if (drawingList.contains(expmaDrawing)) {
            drawingList.remove(expmaDrawing);
        }
        if (drawingList.contains(ccfDrawing)) {
            drawingList.remove(ccfDrawing);
        }
        if (drawingList.contains(fsfDrawing)) {
            drawingList.remove(fsfDrawing);
        }
        if (drawingList.contains(nineTurnDrawing)) {
            drawingList.remove(nineTurnDrawing);
        }
        if (drawingList.contains(tqaDrawing)) {
            drawingList.remove(tqaDrawing);
        }
        if (drawingList.contains(ttuDrawing)) {
            drawingList.remove(ttuDrawing);
        }
        if (!drawingList.contains(cciDrawing)) {
            drawingList.add(cciDrawing);
        }
    }

    /**
     * Same pattern, keeping only the BOLL overlay.
     */
    public void changeBoll() {
        stockMode2 = bollMode;
        setStockMode(bollMode);

        if (isStockFlag()) {
            return;
        }
        if (drawingList.contains(expmaDrawing)) {
            drawingList.remove(expmaDrawing);
        }
        if (drawingList.contains(cciDrawing)) {
            drawingList.remove(cciDrawing);
        }
        if (drawingList.contains(maDrawing)) {
            drawingList.remove(maDrawing);
        }
        if (drawingList.contains(ccfDrawing)) {
            drawingList.remove(ccfDrawing);
        }
        if (drawingList.contains(fsfDrawing)) {
            drawingList.remove(fsfDrawing);
        }
        if (drawingList.contains(nineTurnDrawing)) {
            drawingList.remove(nineTurnDrawing);
        }
        if (drawingList.contains(tqaDrawing)) {
            drawingList.remove(tqaDrawing);
        }
        if (drawingList.contains(ttuDrawing)) {
            drawingList.remove(ttuDrawing);
        }
        if (!drawingList.contains(bollDrawing)) {
            drawingList.add(bollDrawing);
        }
    }

    /**
     * Panel list changes only affect layout at the next onViewRect, because panel rects and
     * renderer init happen there. Render draws only enabled panels.
     */
    public void removeStockIndex(IndicatorBase base) {
        stockIndexes.remove(base);
    }

    public void addStockIndex(IndicatorBase base) {
        stockIndexes.add(base);
    }

    public void clearStockIndex() {
        stockIndexes.clear();
    }

    /**
     * Keeps exactly one candle renderer. The chosen one is appended at the end, after any overlay,
     * volume and marker renderers already present, and unlike the mode changes this ignores
     * isStockFlag.
     */
    public void changeNormalCandle() {
        setQuotaCandleType("normal_candle_type");
        if (drawingList.contains(americanCandleDrawing)) {
            drawingList.remove(americanCandleDrawing);
        }
        if (drawingList.contains(lineCandleDrawing)) {
            drawingList.remove(lineCandleDrawing);
        }
        if (drawingList.contains(solidCandleDrawing)) {
            drawingList.remove(solidCandleDrawing);
        }
        if (!drawingList.contains(normalCandleDrawing)) {
            drawingList.add(normalCandleDrawing);
        }

    }

    public void changeSolidCandle() {
        setQuotaCandleType("solid_candle_type");
        if (drawingList.contains(americanCandleDrawing)) {
            drawingList.remove(americanCandleDrawing);
        }
        if (drawingList.contains(lineCandleDrawing)) {
            drawingList.remove(lineCandleDrawing);
        }
        if (drawingList.contains(normalCandleDrawing)) {
            drawingList.remove(normalCandleDrawing);
        }
        if (!drawingList.contains(solidCandleDrawing)) {
            drawingList.add(solidCandleDrawing);
        }

    }

    public void changeAmericanCandle() {
        setQuotaCandleType("american_candle_type");
        if (drawingList.contains(solidCandleDrawing)) {
            drawingList.remove(solidCandleDrawing);
        }
        if (drawingList.contains(lineCandleDrawing)) {
            drawingList.remove(lineCandleDrawing);
        }
        if (drawingList.contains(normalCandleDrawing)) {
            drawingList.remove(normalCandleDrawing);
        }
        if (!drawingList.contains(americanCandleDrawing)) {
            drawingList.add(americanCandleDrawing);
        }
    }

    public void changeLineCandle() {
        setQuotaCandleType("line_candle_type");
        if (drawingList.contains(americanCandleDrawing)) {
            drawingList.remove(americanCandleDrawing);
        }
        if (drawingList.contains(solidCandleDrawing)) {
            drawingList.remove(solidCandleDrawing);
        }
        if (drawingList.contains(normalCandleDrawing)) {
            drawingList.remove(normalCandleDrawing);
        }
        if (!drawingList.contains(lineCandleDrawing)) {
            drawingList.add(lineCandleDrawing);
        }

    }

    /**
     * Applies the hidden or shown state to drawingList: with isStockFlag true every overlay is
     * removed, otherwise the overlay for the recorded mode is added.
     */
    public void initStock() {
        if (isStockFlag()) {
            hiddenStock();
        } else {
            showStock();
        }
    }

    /**
     * 隐藏指标
     */
    public void hiddenStock() {
        // Removes all nine overlay renderers. The axis, candle, volume, float and marker renderers
        // stay.
        if (drawingList.contains(bollDrawing)) {
            drawingList.remove(bollDrawing);
        }
        if (drawingList.contains(maDrawing)) {
            drawingList.remove(maDrawing);
        }
        if (drawingList.contains(ccfDrawing)) {
            drawingList.remove(ccfDrawing);
        }
        if (drawingList.contains(fsfDrawing)) {
            drawingList.remove(fsfDrawing);
        }
        if (drawingList.contains(nineTurnDrawing)) {
            drawingList.remove(nineTurnDrawing);
        }
        if (drawingList.contains(tqaDrawing)) {
            drawingList.remove(tqaDrawing);
        }
        if (drawingList.contains(ttuDrawing)) {
            drawingList.remove(ttuDrawing);
        }
        if (drawingList.contains(cciDrawing)) {
            drawingList.remove(cciDrawing);
        }
        if (drawingList.contains(expmaDrawing)) {
            drawingList.remove(expmaDrawing);
        }
    }

    /**
     * Adds the overlay for getStockMode() if it is missing and sets the stock type to empty. Any
     * other mode, including xingMode or an empty one, removes all overlays and sets the stock type
     * to "2". Overlays already in the list are not removed on the matched branches.
     */
    public void showStock() {
        if (bollMode.equals(getStockMode())) {
            if (!drawingList.contains(bollDrawing)) {
                drawingList.add(bollDrawing);
            }
            setStockType("");
        } else if (expmaMode.equals(getStockMode())) {
            if (!drawingList.contains(expmaDrawing)) {
                drawingList.add(expmaDrawing);
            }
            setStockType("");
        } else if (cciMode.equals(getStockMode())) {
            if (!drawingList.contains(cciDrawing)) {
                drawingList.add(cciDrawing);
            }
            setStockType("");
        } else if (maMode.equals(getStockMode())) {
            if (!drawingList.contains(maDrawing)) {
                drawingList.add(maDrawing);
            }
            setStockType("");
        } else if (ccfMode.equals(getStockMode())) {
            if (!drawingList.contains(ccfDrawing)) {
                drawingList.add(ccfDrawing);
            }
            setStockType("");
        } else if (fsfMode.equals(getStockMode())) {
            if (!drawingList.contains(fsfDrawing)) {
                drawingList.add(fsfDrawing);
            }
            setStockType("");
        } else if (nineTurnMode.equals(getStockMode())) {
            if (!drawingList.contains(nineTurnDrawing)) {
                drawingList.add(nineTurnDrawing);
            }
            setStockType("");
        } else if (tqaMode.equals(getStockMode())) {
            if (!drawingList.contains(tqaDrawing)) {
                drawingList.add(tqaDrawing);
            }
            setStockType("");
        } else if (ttuMode.equals(getStockMode())) {
            if (!drawingList.contains(ttuDrawing)) {
                drawingList.add(ttuDrawing);
            }
            setStockType("");
        } else {
            hiddenStock();
            setStockType("2");
        }
    }

    /**
     * Marker views are added to the marker renderer, which stays in drawingList unless
     * clearDrawing or changeXing empties the list.
     */
    public void addMarkerView(MarkerView2 markerView) {
        markerDrawing.addMarkerView(markerView);
    }

    public void addFloatMarkerView(MarkerView2 markerView) {
        floatDrawing.addMarkerView(markerView);
    }

    /**
     * Puts the float renderer back at the end of drawingList after removeFloatView. The contains
     * check keeps it from appearing twice.
     */
    public void addFloatView() {
        if (!drawingList.contains(floatDrawing)) {
            drawingList.add(floatDrawing);
        }
    }

    /**
     * Removes every renderer, including the axis and candles. Render still runs but calls none of
     * them until they are added again.
     */
    public void clearDrawing() {
        drawingList.clear();
    }

    /**
     * Replaces any previous listener. With null no calls are made, since onViewRect checks for it.
     */
    public void setOnViewRectListener(OnViewRectListener onViewRectListener) {
        this.onViewRectListener = onViewRectListener;
    }

    public void removeFloatView() {
        drawingList.remove(floatDrawing);
    }

    /**
     * Receives one call per enabled panel in each onViewRect, with true if the panel kept its slot
     * under the candle area.
     */
    public interface OnViewRectListener {
        void onViewRect(boolean fits);
    }
}
