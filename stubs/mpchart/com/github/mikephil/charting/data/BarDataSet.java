// Stand-in for MPAndroidChart 3.1: bar entries (stacked or not) and how the bars look.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int barShadowColor = Color.rgb(215, 215, 215);
    private float barBorderWidth;
    private int barBorderColor = Color.BLACK;
    private String[] stackLabels = new String[0];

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

    @Override
    public boolean isStacked() {
        for (BarEntry e : mValues) {
            if (e.isStacked()) {
                return true;
            }
        }
        return false;
    }

    public int getBarShadowColor() {
        return barShadowColor;
    }

    public void setBarShadowColor(int color) {
        this.barShadowColor = color;
    }

    public float getBarBorderWidth() {
        return barBorderWidth;
    }

    public void setBarBorderWidth(float width) {
        this.barBorderWidth = width;
    }

    public int getBarBorderColor() {
        return barBorderColor;
    }

    public void setBarBorderColor(int color) {
        this.barBorderColor = color;
    }

    public String[] getStackLabels() {
        return stackLabels;
    }

    public void setStackLabels(String[] labels) {
        this.stackLabels = labels;
    }
}
