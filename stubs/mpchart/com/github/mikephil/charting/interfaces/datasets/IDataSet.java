// Stand-in for MPAndroidChart 3.1: what every data set offers to charts and callers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    T getEntryForXValue(float xValue, float closestToY);

    List<T> getValues();

    boolean addEntry(T entry);

    void clear();

    void calcMinMax();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    String getLabel();

    boolean isVisible();

    void setVisible(boolean visible);

    YAxis.AxisDependency getAxisDependency();

    void setAxisDependency(YAxis.AxisDependency dependency);

    int getColor();

    int getColor(int index);

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter formatter);

    float getValueTextSize();

    int getValueTextColor();

    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enabled);
}
