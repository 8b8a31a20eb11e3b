/*
 * Fills a wheel with consecutive years from YEAR_START up to ten past the year at construction;
 * each year's index is its distance from YEAR_START.
 */
package com.pellato.test.view.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.pellato.test.view.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wheel of years, from 1970 to ten years after the current one; starts on the current year.
 */
public class WheelYearPicker extends WheelPicker {

    private static final int YEAR_START = 1970;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        List<Integer> years = new ArrayList<>();
        for (int year = YEAR_START; year <= currentYear + 10; year++) {
            years.add(year);
        }
        setData(years);
        setSelectedYear(currentYear);
    }

    public void setSelectedYear(int year) {
        // setSelectedItemPosition clamps a year before YEAR_START or after the last one listed to
        // the nearest end, so YEAR_START - 3 selects the first item.
        setSelectedItemPosition(year - YEAR_START);
    }

    public int getCurrentYear() {
        return (Integer) getCurrentItemData();
    }
}
