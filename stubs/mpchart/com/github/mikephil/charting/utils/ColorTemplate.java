// Stand-in for MPAndroidChart 3.1: the "no colour set" marker value.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int COLOR_SKIP = 0x00112234;
}
