/*
 * Calendar with light text and a blue selection that can report to a second listener type besides
 * the one the base class keeps.
 */
package com.pellato.test.view.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import unnamed.OnDateChangedListener;

/**
 * The calendar in light text for dark backgrounds, reporting to an OnDateChangedListener.
 */
public class BlackMaterialCalendarView extends MaterialCalendarView {

    private OnDateChangedListener blackDateChangedListener;

    public BlackMaterialCalendarView(Context context) {
        this(context, null);
    }

    public BlackMaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the base constructor has applied its default colours, so these replace them.
        applyColors(Color.parseColor("#EAEAEA"), Color.parseColor("#1067EF"));
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        blackDateChangedListener = listener;
    }

    @Override
    void dispatchDateChanged(CalendarDay day) {
        // The base listener is told first, then this one; both fire when both are set.
        super.dispatchDateChanged(day);
        if (blackDateChangedListener != null) {
            blackDateChangedListener.onDateChanged(this, day);
        }
    }
}
