// Stand-in for MPAndroidChart 3.1: a chart's touch handling as callers reach it (gesture kinds, highlighting a value).
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;

public class ChartTouchListener {
    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    private final Chart<?> chart;
    private Highlight lastHighlighted;

    public ChartTouchListener(Chart<?> chart) {
        this.chart = chart;
    }

    /** Highlights h and tells the chart's listener; the same value again, or null, clears the selection. */
    public void performHighlight(Highlight h, MotionEvent e) {
        if (h == null || h.equalTo(lastHighlighted)) {
            chart.highlightValue(null, true);
            lastHighlighted = null;
        } else {
            chart.highlightValue(h, true);
            lastHighlighted = h;
        }
    }
}
