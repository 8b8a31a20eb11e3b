// Stand-in for MPAndroidChart 3.1: legend settings (the plain renderer draws one swatch and label per data set).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    private boolean drawInside;
    private float formSize = 8f;
    private float xEntrySpace = 6f;

    public Legend() {
        mTextSize = dp(10f);
        mXOffset = dp(5f);
        mYOffset = dp(3f);
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    public float getFormSize() {
        return formSize;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }
}
