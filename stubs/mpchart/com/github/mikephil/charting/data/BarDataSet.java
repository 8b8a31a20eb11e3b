// Stand-in for MPAndroidChart 3.1: bar entries (stacked or not) and how the bars look.
package com.github.mikephil.charting.data;


import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected float entryLow(BarEntry e) {
        if (!e.isStacked()) {
            return e.getY();
        }
        float negative = 0f;
        for (float v : e.getYVals()) {
            if (v < 0f) {
                negative += v;
            }
        }
        return negative;
    }

    @Override
    protected float entryHigh(BarEntry e) {
        if (!e.isStacked()) {
            return e.getY();
        }
        float positive = 0f;
        for (float v : e.getYVals()) {
            if (v > 0f) {
                positive += v;
            }
        }
        return positive;
    }

    /**
     * Here any y-values array, even of length one, counts as stacked; the library needs a stack
     * size above one.
     */
    @Override
    public boolean isStacked() {
        for (BarEntry e : mValues) {
            if (e.isStacked()) {
                return true;
            }
        }
        return false;
    }
}
