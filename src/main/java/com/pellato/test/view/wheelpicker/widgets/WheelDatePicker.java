/*
 * Puts a year, a month and a day wheel in one row, each followed by its label, and rebuilds the
 * day list after the user moves the year or the month. The year and month wheels share one
 * listener for this. getCurrentDate reads all three wheels, and each styling setter passes its
 * value to all three.
 */
package com.pellato.test.view.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.view.wheelpicker.WheelPicker;

import java.util.Calendar;
import java.util.Date;

import unnamed.WheelDatePickerBinding;

/**
 * Year, month and day wheels side by side, each with its label; the day wheel follows the length
 * of the chosen month. Starts on today.
 */
public class WheelDatePicker extends LinearLayout {

    private final WheelDatePickerBinding binding;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WheelDatePickerBinding.inflate(LayoutInflater.from(context), this, true);
        LinearLayout row = binding.getRoot();
        row.setOrientation(HORIZONTAL);
        // year, month, day from left to right
        row.removeAllViews();
        row.addView(binding.yearPicker);
        row.addView(binding.yearText);
        row.addView(binding.monthPicker);
        row.addView(binding.monthText);
        row.addView(binding.dayPicker);
        row.addView(binding.dayText);
        binding.yearText.setText("年");
        binding.monthText.setText("月");
        binding.dayText.setText("日");
        // The year matters too, because February has 29 days in leap years. When the day count
        // changes, setData clamps the selected day, so day 31 becomes day 28 in a 28-day month.
        // The listener runs only when a user scroll settles, not on setSelectedYear or
        // setSelectedMonth.
        WheelPicker.OnItemSelectedListener monthChange = (picker, data, position) ->
                binding.dayPicker.setYearAndMonth(binding.yearPicker.getCurrentYear(), binding.monthPicker.getCurrentMonth());
        binding.yearPicker.setOnItemSelectedListener(monthChange);
        binding.monthPicker.setOnItemSelectedListener(monthChange);
    }

    /** The chosen day, at midnight. */
    public Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the result is midnight in the default time zone; the
        // month has one taken off because Calendar months start at 0.
        calendar.clear();
        calendar.set(binding.yearPicker.getCurrentYear(), binding.monthPicker.getCurrentMonth() - 1, binding.dayPicker.getCurrentDay());
        return calendar.getTime();
    }

    public TextView getTextViewYear() {
        return binding.yearText;
    }

    public TextView getTextViewMonth() {
        return binding.monthText;
    }

    public TextView getTextViewDay() {
        return binding.dayText;
    }

    public void setItemTextColor(int color) {
        binding.yearPicker.setItemTextColor(color);
        binding.monthPicker.setItemTextColor(color);
        binding.dayPicker.setItemTextColor(color);
    }

    public void setSelectedItemTextColor(int color) {
        binding.yearPicker.setSelectedItemTextColor(color);
        binding.monthPicker.setSelectedItemTextColor(color);
        binding.dayPicker.setSelectedItemTextColor(color);
    }

    public void setCurved(boolean curved) {
        binding.yearPicker.setCurved(curved);
        binding.monthPicker.setCurved(curved);
        binding.dayPicker.setCurved(curved);
    }

    public void setAtmospheric(boolean atmospheric) {
        binding.yearPicker.setAtmospheric(atmospheric);
        binding.monthPicker.setAtmospheric(atmospheric);
        binding.dayPicker.setAtmospheric(atmospheric);
    }

    public void setCurtain(boolean curtain) {
        binding.yearPicker.setCurtain(curtain);
        binding.monthPicker.setCurtain(curtain);
        binding.dayPicker.setCurtain(curtain);
    }
}
