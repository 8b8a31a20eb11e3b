// Stand-in for MPAndroidChart 3.1: the bar data sets of a chart, with bar width and grouping.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends BarLineScatterCandleBubbleData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getGroupWidth(float groupSpace, float barSpace) {
        return mDataSets.size() * (barWidth + barSpace) + groupSpace;
    }

    /** Lays the sets side by side from fromX on: each group of bars is getGroupWidth wide. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // With fewer than two sets this stub just returns, unlike MPAndroidChart, which throws a
        // RuntimeException.
        if (mDataSets.size() <= 1) {
            return;
        }
        int maxCount = 0;
        for (IBarDataSet set : mDataSets) {
            maxCount = Math.max(maxCount, set.getEntryCount());
        }
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < maxCount; i++) {
            float x = fromX + groupSpace / 2f;
            for (IBarDataSet set : mDataSets) {
                x += barSpace / 2f + barWidth / 2f;
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(x);
                }
                x += barWidth / 2f + barSpace / 2f;
            }
            fromX += groupWidth;
        }
        notifyDataChanged();
    }
}
