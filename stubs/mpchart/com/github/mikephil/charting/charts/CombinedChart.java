// Stand-in for MPAndroidChart 3.1: bars, candles and lines in one chart, drawn in the set draw order.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class CombinedChart extends BarLineChartBase<CombinedData> implements LineDataProvider {

    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float getXPadding() {
        if (mData == null) {
            return 0f;
        }
        if (mData.getBarData() != null) {
            return mData.getBarData().getBarWidth() / 2f;
        }
        return mData.getCandleData() != null ? 0.5f : 0f;
    }

    @Override
    protected float entryLow(IDataSet<? extends Entry> set, Entry e) {
        return e instanceof CandleEntry ? ((CandleEntry) e).getLow() : e.getY();
    }

    @Override
    protected float entryHigh(IDataSet<? extends Entry> set, Entry e) {
        return e instanceof CandleEntry ? ((CandleEntry) e).getHigh() : e.getY();
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    public CandleData getCandleData() {
        return mData == null ? null : mData.getCandleData();
    }

    /**
     * Empty body, so the flag is ignored and no shadow is drawn; the library draws a shadow behind
     * each bar when it is on.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas) {
        // The BUBBLE and SCATTER slots draw nothing here, while the library draws bubble and
        // scatter data in their turn.
        for (DrawOrder order : drawOrder) {
            if (order == DrawOrder.BAR && getBarData() != null) {
                for (IBarDataSet set : getBarData().getDataSets()) {
                    drawBarSet(canvas, set, getBarData().getBarWidth());
                }
            } else if (order == DrawOrder.LINE && getLineData() != null) {
                for (ILineDataSet set : getLineData().getDataSets()) {
                    drawLineSet(canvas, set);
                }
            } else if (order == DrawOrder.CANDLE && getCandleData() != null) {
                for (ICandleDataSet set : getCandleData().getDataSets()) {
                    drawCandleSet(canvas, set);
                }
            }
        }
    }
}
