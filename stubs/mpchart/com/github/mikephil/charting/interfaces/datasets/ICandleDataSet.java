// Stand-in for MPAndroidChart 3.1: a candle data set as the chart sees it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.CandleEntry;

public interface ICandleDataSet extends IDataSet<CandleEntry> {
    int getIncreasingColor();

    int getDecreasingColor();

    int getNeutralColor();

    int getShadowColor();

    boolean getShadowColorSameAsCandle();

    float getShadowWidth();
}
