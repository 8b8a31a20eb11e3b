/*
 * Fills a wheel with the integers 1 to 12 and maps each month number to index month - 1.
 */
package com.pellato.test.view.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.pellato.test.view.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wheel of the months 1 to 12; starts on the current month.
 */
public class WheelMonthPicker extends WheelPicker {

    public WheelMonthPicker(Context context) {
        this(context, null);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(month);
        }
        setData(months);
        setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    /** month from 1 to 12. */
    public void setSelectedMonth(int month) {
        // A value of 1 picks the first item; setSelectedItemPosition clamps values outside 1 to 12
        // to the nearest end.
        setSelectedItemPosition(month - 1);
    }

    /** The selected month, from 1 to 12. */
    public int getCurrentMonth() {
        // Casts the selected item back to Integer, as the constructor fills the wheel with
        // Integers.
        return (Integer) getCurrentItemData();
    }
}
