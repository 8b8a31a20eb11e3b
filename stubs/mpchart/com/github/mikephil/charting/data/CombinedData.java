// Stand-in for MPAndroidChart 3.1: line, bar and candle data shown in one chart; its sets are the union of theirs.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends BarLineScatterCandleBubbleData<IDataSet<? extends Entry>> {
    private LineData lineData;
    private BarData barData;
    private CandleData candleData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        this.lineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        this.barData = data;
        notifyDataChanged();
    }

    public void setData(CandleData data) {
        this.candleData = data;
        notifyDataChanged();
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    public CandleData getCandleData() {
        return candleData;
    }

    public List<BarLineScatterCandleBubbleData<?>> getAllData() {
        List<BarLineScatterCandleBubbleData<?>> all = new ArrayList<>();
        if (lineData != null) {
            all.add(lineData);
        }
        if (barData != null) {
            all.add(barData);
        }
        if (candleData != null) {
            all.add(candleData);
        }
        return all;
    }

    @Override
    public void notifyDataChanged() {
        if (mDataSets == null) {
            mDataSets = new ArrayList<>();
        }
        mDataSets.clear();
        for (BarLineScatterCandleBubbleData<?> data : getAllData()) {
            data.notifyDataChanged();
            mDataSets.addAll(data.getDataSets());
        }
        calcMinMax();
    }
}
