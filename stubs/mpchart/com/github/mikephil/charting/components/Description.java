// Stand-in for MPAndroidChart 3.1: the small description text drawn in a chart corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public Description() {
        mTextSize = dp(8f);
    }

    public String getText() {
        return text;
    }
}
