package com.pellato.test.view.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.pellato.test.view.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wheel of the days of one month; starts on today in the current month.
 */
public class WheelDayPicker extends WheelPicker {

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        setYearAndMonth(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
        setSelectedDay(today.get(Calendar.DAY_OF_MONTH));
    }

    /** Shows the days of that month (month from 1 to 12); a selected day past its end moves to the last day. */
    public void setYearAndMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (getData().size() == dayCount) {
            return;
        }
        List<Integer> days = new ArrayList<>();
        for (int day = 1; day <= dayCount; day++) {
            days.add(day);
        }
        setData(days);
    }

    public void setSelectedDay(int day) {
        setSelectedItemPosition(day - 1);
    }

    public int getCurrentDay() {
        return (Integer) getCurrentItemData();
    }
}
