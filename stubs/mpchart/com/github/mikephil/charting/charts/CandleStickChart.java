// Stand-in for MPAndroidChart 3.1: a candlestick chart drawn plainly (wick line and open/close body).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class CandleStickChart extends BarLineChartBase<CandleData> {
    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CandleStickChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float getXPadding() {
        return 0.5f;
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
    protected void drawData(Canvas canvas) {
        for (ICandleDataSet set : mData.getDataSets()) {
            drawCandleSet(canvas, set);
        }
    }
}
