// Stand-in for MPAndroidChart 3.1: a chart with x and two y axes; lays out the content area, draws grid, labels,
// limit lines, highlight and marker plainly, and handles tap/drag selection and horizontal scrolling.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.List;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDragXEnabled = true;
    protected boolean mDragYEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    protected boolean mAutoScaleMinMaxEnabled;
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    protected int mMaxVisibleCount = 100;
    protected float mMinOffset = 15f;
    protected float mVisibleXRangeMaximum = Float.MAX_VALUE;
    protected float mVisibleXRangeMinimum;
    protected final Paint mGridBackgroundPaint = new Paint();
    protected final Paint mBorderPaint = new Paint();
    protected final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GestureDetector gestureDetector;
    private float lastTouchX;

    public BarLineChartBase(Context context) {
        super(context);
        initBarLine();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBarLine();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBarLine();
    }

    // Runs after this class's fields are set, which Chart's constructor-time init() can't see.
    private void initBarLine() {
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(dp(1f));
        mXAxis.setPosition(XAxis.XAxisPosition.TOP);
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mGestureListener != null) {
                    mGestureListener.onChartSingleTapped(e);
                }
                if (mHighLightPerTapEnabled) {
                    selectAt(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mGestureListener != null) {
                    mGestureListener.onChartDoubleTapped(e);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mGestureListener != null) {
                    mGestureListener.onChartLongPressed(e);
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (mGestureListener != null) {
                    mGestureListener.onChartFling(e1, e2, velocityX, velocityY);
                }
                return true;
            }
        });
    }

    /** Half a slot on each side of the data for charts whose entries are bars or candles. */
    protected float getXPadding() {
        return 0f;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        calcMinMax();
        invalidate();
    }

    protected void calcMinMax() {
        float pad = getXPadding();
        mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad);
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    /** With auto scaling on, each y axis covers only the entries currently in view. */
    protected void autoScale() {
        float low = getLowestVisibleX();
        float high = getHighestVisibleX();
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? left : right;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() < low || e.getX() > high) {
                    continue;
                }
                range[0] = Math.min(range[0], entryLow(set, e));
                range[1] = Math.max(range[1], entryHigh(set, e));
            }
        }
        if (left[0] == Float.MAX_VALUE) {
            left = right;
        }
        if (right[0] == Float.MAX_VALUE) {
            right = left;
        }
        if (left[0] != Float.MAX_VALUE) {
            mAxisLeft.calculate(left[0], left[1]);
            mAxisRight.calculate(right[0], right[1]);
        }
    }

    protected float entryLow(IDataSet<? extends Entry> set, Entry e) {
        return e.getY();
    }

    protected float entryHigh(IDataSet<? extends Entry> set, Entry e) {
        return e.getY();
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = enabled;
        mDragYEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragXEnabled || mDragYEnabled;
    }

    public void setDragXEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    public void setDragYEnabled(boolean enabled) {
        mDragYEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderWidth(float width) {
        mBorderPaint.setStrokeWidth(dp(width));
    }

    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortHandler.getContentRect().set(left, top, getWidth() - right, getHeight() - bottom);
        customOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    private float[] customOffsets;

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
        invalidate();
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRangeMinimum = minXRange;
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        moveTo(xValue);
    }

    public void moveViewToX(float xValue) {
        moveTo(xValue);
    }

    private void moveTo(float xValue) {
        pendingMoveX = xValue;
        invalidate();
    }

    private float pendingMoveX = Float.NaN;

    public float getLowestVisibleX() {
        return Math.max(mXAxis.mAxisMinimum, pxToX(mViewPortHandler.contentLeft()));
    }

    public float getHighestVisibleX() {
        return Math.min(mXAxis.mAxisMaximum, pxToX(mViewPortHandler.contentRight()));
    }

    // ---- value <-> pixel --------------------------------------------------------------------

    public float xToPx(float x) {
        RectF c = mViewPortHandler.getContentRect();
        float range = mXAxis.mAxisRange == 0f ? 1f : mXAxis.mAxisRange;
        return c.left + (x - mXAxis.mAxisMinimum) / range * c.width() * mViewPortHandler.getScaleX() + mViewPortHandler.getTransX();
    }

    public float pxToX(float px) {
        RectF c = mViewPortHandler.getContentRect();
        float range = mXAxis.mAxisRange == 0f ? 1f : mXAxis.mAxisRange;
        float width = c.width() * mViewPortHandler.getScaleX();
        return mXAxis.mAxisMinimum + (px - c.left - mViewPortHandler.getTransX()) / (width == 0f ? 1f : width) * range;
    }

    public float yToPx(float y, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        RectF c = mViewPortHandler.getContentRect();
        float range = axis.mAxisRange == 0f ? 1f : axis.mAxisRange;
        float fraction = (y - axis.mAxisMinimum) / range;
        if (axis.isInverted()) {
            fraction = 1f - fraction;
        }
        return c.bottom - fraction * c.height();
    }

    // ---- selection ----------------------------------------------------------------------------

    /** The entry nearest in x to the touched point, over all data sets. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        float xValue = pxToX(x);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IDataSet<? extends Entry> set = sets.get(i);
            if (!set.isHighlightEnabled() || !set.isVisible()) {
                continue;
            }
            Entry e = set.getEntryForXValue(xValue, Float.NaN);
            if (e == null) {
                continue;
            }
            float distance = Math.abs(e.getX() - xValue);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), xToPx(e.getX()), yToPx(e.getY(), set.getAxisDependency()), i, set.getAxisDependency());
            }
        }
        return best;
    }

    public Entry getEntryByTouchPoint(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        return h == null ? null : mData.getEntryForHighlight(h);
    }

    private void selectAt(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h == null || (valuesToHighlight() && h.equalTo(mIndicesToHighlight[0]))) {
            highlightValue(null, true);
        } else {
            highlightValue(h, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastTouchX;
                lastTouchX = event.getX();
                if (mDragXEnabled && mViewPortHandler.getScaleX() > 1f) {
                    mViewPortHandler.setZoom(mViewPortHandler.getScaleX(), mViewPortHandler.getTransX() + dx);
                    if (mGestureListener != null) {
                        mGestureListener.onChartTranslate(event, dx, 0f);
                    }
                    invalidate();
                } else if (mHighlightPerDragEnabled && valuesToHighlight()) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h != null && !h.equalTo(mIndicesToHighlight[0])) {
                        highlightValue(h, true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureEnd(event, ChartTouchListener.ChartGesture.NONE);
                }
                break;
            default:
                break;
        }
        return true;
    }

    // ---- drawing ------------------------------------------------------------------------------

    private float axisLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART) {
            return 0f;
        }
        mAxisPaint.setTextSize(axis.getTextSize());
        float width = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) {
            width = Math.max(width, mAxisPaint.measureText(axis.getFormattedLabel(i)));
        }
        width += axis.getXOffset() * 2f;
        width = Math.max(width, axis.getMinWidth());
        return Math.min(width, axis.getMaxWidth());
    }

    protected void calculateOffsets() {
        if (customOffsets != null) {
            mViewPortHandler.getContentRect().set(customOffsets[0], customOffsets[1], getWidth() - customOffsets[2], getHeight() - customOffsets[3]);
            return;
        }
        float minOffset = dp(mMinOffset);
        float left = mExtraLeftOffset + Math.max(minOffset, axisLabelWidth(mAxisLeft));
        float right = mExtraRightOffset + Math.max(minOffset, axisLabelWidth(mAxisRight));
        float xLabelHeight = 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mAxisPaint.setTextSize(mXAxis.getTextSize());
            xLabelHeight = mAxisPaint.getFontSpacing() + mXAxis.getYOffset();
        }
        float top = mExtraTopOffset + minOffset;
        float bottom = mExtraBottomOffset + minOffset;
        XAxis.XAxisPosition position = mXAxis.getPosition();
        if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
            top += xLabelHeight;
        }
        if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
            bottom += xLabelHeight;
        }
        if (mLegend.isEnabled() && !mLegend.isDrawInsideEnabled()) {
            mAxisPaint.setTextSize(mLegend.getTextSize());
            bottom += mAxisPaint.getFontSpacing() + mLegend.getYOffset();
        }
        mViewPortHandler.getContentRect().set(left, top, getWidth() - right, getHeight() - bottom);
    }

    /** Applies the visible-range limits and a pending moveViewTo to the horizontal zoom. */
    private void applyViewPort() {
        float range = mXAxis.mAxisRange;
        float scale = mViewPortHandler.getScaleX();
        if (mVisibleXRangeMaximum < range && mVisibleXRangeMaximum > 0f) {
            scale = Math.max(scale, range / mVisibleXRangeMaximum);
        }
        if (mVisibleXRangeMinimum > 0f) {
            scale = Math.min(scale, range / mVisibleXRangeMinimum);
        }
        scale = Math.max(1f, scale);
        float width = mViewPortHandler.contentWidth();
        float trans = mViewPortHandler.getTransX();
        if (!Float.isNaN(pendingMoveX) && range > 0f) {
            trans = -(pendingMoveX - mXAxis.mAxisMinimum) / range * width * scale;
            pendingMoveX = Float.NaN;
        }
        float minTrans = -(width * scale - width);
        trans = Math.max(minTrans, Math.min(0f, trans));
        mViewPortHandler.setZoom(scale, trans);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || isEmpty()) {
            return;
        }
        calcMinMax();
        calculateOffsets();
        applyViewPort();
        if (mAutoScaleMinMaxEnabled) {
            autoScale();
        }
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            canvas.drawRect(content, mGridBackgroundPaint);
        }
        if (mDrawBorders) {
            canvas.drawRect(content, mBorderPaint);
        }
        drawGridAndLabels(canvas, content);
        drawLimitLines(canvas, content, true);
        int save = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restoreToCount(save);
        drawLimitLines(canvas, content, false);
        drawHighlights(canvas, content);
        drawLegendAndDescription(canvas, content);
    }

    protected abstract void drawData(Canvas canvas);

    private void drawGridAndLabels(Canvas canvas, RectF content) {
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            mAxisPaint.setTextSize(axis.getTextSize());
            mAxisPaint.setColor(axis.getTextColor());
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
            for (int i = 0; i < axis.mEntries.length; i++) {
                float y = yToPx(axis.mEntries[i], axis.getAxisDependency());
                if (axis.isDrawGridLinesEnabled()) {
                    Paint grid = linePaint(axis.getGridColor(), axis.getGridLineWidth());
                    grid.setPathEffect(axis.getGridDashPathEffect());
                    canvas.drawLine(content.left, y, content.right, y, grid);
                }
                boolean top = i == axis.mEntries.length - 1;
                boolean bottom = i == 0;
                if (!axis.isDrawLabelsEnabled() || (top && !axis.isDrawTopYLabelEntryEnabled()) || (bottom && !axis.isDrawBottomYLabelEntryEnabled())) {
                    continue;
                }
                String label = axis.getFormattedLabel(i);
                float textX;
                if (left != inside) {
                    mAxisPaint.setTextAlign(Paint.Align.RIGHT);
                    textX = content.left - axis.getXOffset();
                } else {
                    mAxisPaint.setTextAlign(Paint.Align.LEFT);
                    textX = left ? content.left + axis.getXOffset() : content.right + axis.getXOffset();
                }
                if (!left && inside) {
                    mAxisPaint.setTextAlign(Paint.Align.RIGHT);
                    textX = content.right - axis.getXOffset();
                }
                canvas.drawText(label, textX, y + mAxisPaint.getTextSize() / 3f + axis.getYOffset(), mAxisPaint);
            }
            if (axis.isDrawAxisLineEnabled()) {
                float x = left ? content.left : content.right;
                canvas.drawLine(x, content.top, x, content.bottom, linePaint(axis.getAxisLineColor(), axis.getAxisLineWidth()));
            }
            if (axis.isDrawZeroLineEnabled()) {
                float y = yToPx(0f, axis.getAxisDependency());
                canvas.drawLine(content.left, y, content.right, y, linePaint(axis.getZeroLineColor(), axis.getZeroLineWidth()));
            }
        }
        if (!mXAxis.isEnabled()) {
            return;
        }
        mAxisPaint.setTextSize(mXAxis.getTextSize());
        mAxisPaint.setColor(mXAxis.getTextColor());
        mAxisPaint.setTextAlign(Paint.Align.CENTER);
        float low = getLowestVisibleX();
        float high = getHighestVisibleX();
        int count = Math.max(2, mXAxis.getLabelCount());
        float step = (high - low) / (count - 1);
        for (int i = 0; i < count; i++) {
            float value = low + step * i;
            if (!mXAxis.isForceLabelsEnabled()) {
                value = Math.round(value);
            }
            float x = xToPx(value);
            if (x < content.left - 1f || x > content.right + 1f) {
                continue;
            }
            if (mXAxis.isDrawGridLinesEnabled()) {
                Paint grid = linePaint(mXAxis.getGridColor(), mXAxis.getGridLineWidth());
                grid.setPathEffect(mXAxis.getGridDashPathEffect());
                canvas.drawLine(x, content.top, x, content.bottom, grid);
            }
            if (!mXAxis.isDrawLabelsEnabled()) {
                continue;
            }
            String label = mXAxis.getValueFormatter().getAxisLabel(value, mXAxis);
            if (label == null) {
                continue;
            }
            float textWidth = mAxisPaint.measureText(label);
            float textX = Math.max(content.left + textWidth / 2f, Math.min(content.right - textWidth / 2f, x));
            XAxis.XAxisPosition position = mXAxis.getPosition();
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawText(label, textX, content.top - mXAxis.getYOffset(), mAxisPaint);
            }
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawText(label, textX, content.bottom + mXAxis.getYOffset() + mAxisPaint.getTextSize(), mAxisPaint);
            }
            if (position == XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawText(label, textX, content.top + mXAxis.getYOffset() + mAxisPaint.getTextSize(), mAxisPaint);
            }
            if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawText(label, textX, content.bottom - mXAxis.getYOffset(), mAxisPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, linePaint(mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth()));
        }
    }

    private void drawLimitLines(Canvas canvas, RectF content, boolean behindData) {
        for (AxisBase axis : new AxisBase[]{mXAxis, mAxisLeft, mAxisRight}) {
            if (axis.isDrawLimitLinesBehindDataEnabled() != behindData) {
                continue;
            }
            for (LimitLine line : axis.getLimitLines()) {
                if (!line.isEnabled()) {
                    continue;
                }
                Paint paint = linePaint(line.getLineColor(), line.getLineWidth());
                paint.setPathEffect(line.getDashPathEffect());
                mAxisPaint.setColor(line.getTextColor());
                mAxisPaint.setTextSize(line.getTextSize());
                mAxisPaint.setTextAlign(Paint.Align.LEFT);
                if (axis == mXAxis) {
                    float x = xToPx(line.getLimit());
                    canvas.drawLine(x, content.top, x, content.bottom, paint);
                    canvas.drawText(line.getLabel(), x + line.getXOffset(), content.top + mAxisPaint.getTextSize(), mAxisPaint);
                } else {
                    float y = yToPx(line.getLimit(), ((YAxis) axis).getAxisDependency());
                    canvas.drawLine(content.left, y, content.right, y, paint);
                    canvas.drawText(line.getLabel(), content.left + line.getXOffset(), y - line.getYOffset(), mAxisPaint);
                }
            }
        }
    }

    private void drawHighlights(Canvas canvas, RectF content) {
        if (!valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h == null) {
                continue;
            }
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(h);
            float x = xToPx(h.getX());
            float y = e != null && set != null ? yToPx(e.getY(), set.getAxisDependency()) : h.getDrawY();
            if (set instanceof DataSet && e != null) {
                DataSet<?> dataSet = (DataSet<?>) set;
                Paint paint = linePaint(dataSet.getHighLightColor(), dp(dataSet.getHighlightLineWidth()));
                if (dataSet.isVerticalHighlightIndicatorEnabled()) {
                    canvas.drawLine(x, content.top, x, content.bottom, paint);
                }
                if (dataSet.isHorizontalHighlightIndicatorEnabled()) {
                    canvas.drawLine(content.left, y, content.right, y, paint);
                }
            }
            h.setDraw(x, y);
            if (mMarker != null && mDrawMarkers && e != null && x >= content.left && x <= content.right) {
                mMarker.refreshContent(e, h);
                mMarker.draw(canvas, x, y);
            }
        }
    }

    private void drawLegendAndDescription(Canvas canvas, RectF content) {
        if (mLegend.isEnabled()) {
            mAxisPaint.setTextSize(mLegend.getTextSize());
            mAxisPaint.setTextAlign(Paint.Align.LEFT);
            float x = content.left + mLegend.getXOffset();
            float y = getHeight() - mLegend.getYOffset();
            float form = dp(mLegend.getFormSize());
            for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                if (set.getLabel() == null || set.getLabel().isEmpty()) {
                    continue;
                }
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getColor());
                canvas.drawRect(x, y - form, x + form, y, mRenderPaint);
                x += form + dp(3f);
                mAxisPaint.setColor(mLegend.getTextColor());
                canvas.drawText(set.getLabel(), x, y, mAxisPaint);
                x += mAxisPaint.measureText(set.getLabel()) + dp(mLegend.getXEntrySpace());
            }
        }
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mAxisPaint.setTextSize(mDescription.getTextSize());
            mAxisPaint.setColor(mDescription.getTextColor());
            mAxisPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - mDescription.getXOffset(), getHeight() - mDescription.getYOffset(), mAxisPaint);
        }
    }

    protected Paint linePaint(int color, float width) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        return paint;
    }

    /** Draws one data set's value labels above its points, through its formatter. */
    protected void drawValues(Canvas canvas, IDataSet<? extends Entry> set) {
        if (!set.isDrawValuesEnabled() || set.getEntryCount() > mMaxVisibleCount) {
            return;
        }
        mAxisPaint.setTextSize(dp(set.getValueTextSize()) / 2f);
        mAxisPaint.setColor(set.getValueTextColor());
        mAxisPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            String text = set.getValueFormatter() != null ? set.getValueFormatter().getPointLabel(e) : String.valueOf(e.getY());
            canvas.drawText(text, xToPx(e.getX()), yToPx(e.getY(), set.getAxisDependency()) - dp(4f), mAxisPaint);
        }
    }

    protected void drawLineSet(Canvas canvas, ILineDataSet set) {
        if (!set.isVisible() || set.getEntryCount() == 0) {
            return;
        }
        YAxis.AxisDependency dep = set.getAxisDependency();
        Path line = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = xToPx(e.getX());
            float y = yToPx(e.getY(), dep);
            if (i == 0) {
                line.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                Entry prev = set.getEntryForIndex(i - 1);
                line.lineTo(x, yToPx(prev.getY(), dep));
                line.lineTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            float fillY = set.getFillFormatter() != null && this instanceof LineDataProvider
                    ? set.getFillFormatter().getFillLinePosition(set, (LineDataProvider) this)
                    : getAxis(dep).mAxisMinimum;
            Path fill = new Path(line);
            fill.lineTo(xToPx(set.getEntryForIndex(set.getEntryCount() - 1).getX()), yToPx(fillY, dep));
            fill.lineTo(xToPx(set.getEntryForIndex(0).getX()), yToPx(fillY, dep));
            fill.close();
            Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Paint.Style.FILL);
            Drawable drawable = set instanceof LineDataSet ? ((LineDataSet) set).getFillDrawable() : null;
            if (drawable != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                RectF c = mViewPortHandler.getContentRect();
                drawable.setBounds((int) c.left, (int) c.top, (int) c.right, (int) c.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                fillPaint.setColor(set.getFillColor());
                fillPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, fillPaint);
            }
        }
        if (set.getLineWidth() > 0f) {
            Paint paint = linePaint(set.getColor(), dp(set.getLineWidth()));
            if (set instanceof LineDataSet) {
                paint.setPathEffect(((LineDataSet) set).getDashPathEffect());
            }
            canvas.drawPath(line, paint);
        }
        if (set.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xToPx(e.getX());
                float y = yToPx(e.getY(), dep);
                mRenderPaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), mRenderPaint);
                if (set instanceof LineDataSet && ((LineDataSet) set).isDrawCircleHoleEnabled()) {
                    mRenderPaint.setColor(((LineDataSet) set).getCircleHoleColor());
                    canvas.drawCircle(x, y, dp(((LineDataSet) set).getCircleHoleRadius()), mRenderPaint);
                }
            }
        }
        drawValues(canvas, set);
    }

    protected void drawBarSet(Canvas canvas, IBarDataSet set, float barWidth) {
        if (!set.isVisible()) {
            return;
        }
        YAxis.AxisDependency dep = set.getAxisDependency();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            float left = xToPx(e.getX() - barWidth / 2f);
            float right = xToPx(e.getX() + barWidth / 2f);
            if (e.isStacked()) {
                float positive = 0f;
                float negative = 0f;
                float[] vals = e.getYVals();
                for (int k = 0; k < vals.length; k++) {
                    float from = vals[k] >= 0f ? positive : negative;
                    float to = from + vals[k];
                    if (vals[k] >= 0f) {
                        positive = to;
                    } else {
                        negative = to;
                    }
                    mRenderPaint.setColor(set.getColor(k));
                    canvas.drawRect(left, yToPx(Math.max(from, to), dep), right, yToPx(Math.min(from, to), dep), mRenderPaint);
                }
            } else {
                mRenderPaint.setColor(set.getColor(i));
                float base = Math.max(0f, getAxis(dep).mAxisMinimum);
                float top = yToPx(Math.max(e.getY(), base), dep);
                float bottom = yToPx(Math.min(e.getY(), base), dep);
                canvas.drawRect(left, top, right, bottom, mRenderPaint);
            }
        }
        drawValues(canvas, set);
    }

    protected void drawCandleSet(Canvas canvas, ICandleDataSet set) {
        if (!set.isVisible()) {
            return;
        }
        YAxis.AxisDependency dep = set.getAxisDependency();
        float barSpace = set instanceof CandleDataSet ? ((CandleDataSet) set).getBarSpace() : 0.1f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            CandleEntry e = set.getEntryForIndex(i);
            int color;
            Paint.Style style;
            if (e.getClose() > e.getOpen()) {
                color = set.getIncreasingColor() == ColorTemplate.COLOR_SKIP ? set.getColor(i) : set.getIncreasingColor();
                style = set instanceof CandleDataSet ? ((CandleDataSet) set).getIncreasingPaintStyle() : Paint.Style.STROKE;
            } else if (e.getClose() < e.getOpen()) {
                color = set.getDecreasingColor() == ColorTemplate.COLOR_SKIP ? set.getColor(i) : set.getDecreasingColor();
                style = set instanceof CandleDataSet ? ((CandleDataSet) set).getDecreasingPaintStyle() : Paint.Style.FILL;
            } else {
                color = set.getNeutralColor() == ColorTemplate.COLOR_SKIP ? set.getColor(i) : set.getNeutralColor();
                style = Paint.Style.STROKE;
            }
            float x = xToPx(e.getX());
            int shadowColor = set.getShadowColorSameAsCandle() || set.getShadowColor() == ColorTemplate.COLOR_SKIP ? color : set.getShadowColor();
            canvas.drawLine(x, yToPx(e.getHigh(), dep), x, yToPx(e.getLow(), dep), linePaint(shadowColor, set.getShadowWidth()));
            mRenderPaint.setColor(color);
            mRenderPaint.setStyle(style);
            mRenderPaint.setStrokeWidth(set.getShadowWidth());
            float left = xToPx(e.getX() - 0.5f + barSpace);
            float right = xToPx(e.getX() + 0.5f - barSpace);
            float top = yToPx(Math.max(e.getOpen(), e.getClose()), dep);
            float bottom = yToPx(Math.min(e.getOpen(), e.getClose()), dep);
            if (bottom - top < 1f) {
                bottom = top + 1f;
            }
            canvas.drawRect(left, top, right, bottom, mRenderPaint);
        }
        drawValues(canvas, set);
    }
}
