// Stand-in for MPAndroidChart 3.1: candle entries (bounds from their highs and lows) and candle colours.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> implements ICandleDataSet {
    private float shadowWidth = 3f;
    private float barSpace = 0.1f;
    private boolean shadowColorSameAsCandle;
    private Paint.Style increasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;
    private int neutralColor = ColorTemplate.COLOR_SKIP;
    private int increasingColor = ColorTemplate.COLOR_SKIP;
    private int decreasingColor = ColorTemplate.COLOR_SKIP;
    private int shadowColor = ColorTemplate.COLOR_SKIP;

    public CandleDataSet(List<CandleEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected float entryLow(CandleEntry e) {
        return e.getLow();
    }

    @Override
    protected float entryHigh(CandleEntry e) {
        return e.getHigh();
    }

    @Override
    public float getShadowWidth() {
        return shadowWidth;
    }

    public void setShadowWidth(float width) {
        // Stores the width as given, unlike the library, which converts it from dp to pixels.
        this.shadowWidth = width;
    }

    public float getBarSpace() {
        return barSpace;
    }

    @Override
    public boolean getShadowColorSameAsCandle() {
        return shadowColorSameAsCandle;
    }

    public void setShadowColorSameAsCandle(boolean same) {
        this.shadowColorSameAsCandle = same;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return increasingPaintStyle;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        this.increasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return decreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        this.decreasingPaintStyle = style;
    }

    @Override
    public int getNeutralColor() {
        return neutralColor;
    }

    public void setNeutralColor(int color) {
        this.neutralColor = color;
    }

    @Override
    public int getIncreasingColor() {
        return increasingColor;
    }

    public void setIncreasingColor(int color) {
        this.increasingColor = color;
    }

    @Override
    public int getDecreasingColor() {
        return decreasingColor;
    }

    public void setDecreasingColor(int color) {
        this.decreasingColor = color;
    }

    @Override
    public int getShadowColor() {
        return shadowColor;
    }
}
