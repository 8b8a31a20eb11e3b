// Stand-in for MPAndroidChart 3.1: an OHLC point; y is the middle of high and low.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class CandleEntry extends Entry {
    private float shadowHigh;
    private float shadowLow;
    private float open;
    private float close;

    public CandleEntry(float x, float shadowHigh, float shadowLow, float open, float close) {
        super(x, (shadowHigh + shadowLow) / 2f);
        this.shadowHigh = shadowHigh;
        this.shadowLow = shadowLow;
        this.open = open;
        this.close = close;
    }

    public CandleEntry(float x, float shadowHigh, float shadowLow, float open, float close, Object data) {
        this(x, shadowHigh, shadowLow, open, close);
        setData(data);
    }

    public CandleEntry(float x, float shadowHigh, float shadowLow, float open, float close, Drawable icon) {
        this(x, shadowHigh, shadowLow, open, close);
        setIcon(icon);
    }

    public float getHigh() {
        return shadowHigh;
    }

    public float getLow() {
        return shadowLow;
    }

    public float getOpen() {
        return open;
    }

    public float getClose() {
        return close;
    }
}
