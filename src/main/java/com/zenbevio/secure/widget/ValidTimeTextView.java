/*
 * Keeps a month and a year from a date picker, shows them as MM/yy and gives them back as MMyy.
 * Every text change, including the one setValidTime makes, is forwarded to the page's
 * onValidTimeTextChanged.
 */
package com.zenbevio.secure.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

import unnamed.BaseFragment4;
import unnamed.SimpleTextWatcher;

/**
 * Card valid-date field (month/year); a tap opens a date picker. getValidString gives MMyy.
 */
public class ValidTimeTextView extends BaseInfoTextView {
    /**
     * Month is 1..12 and year is four-digit; both stay 0 until a date is chosen.
     */
    private int month;
    private int year;

    public ValidTimeTextView(Context context) {
        super(context);
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (proxy != null) {
                    ((BaseFragment4) proxy).onValidTimeTextChanged(s);
                }
            }
        });
    }

    /** Month 1..12 and a four-digit year; shown as MM/yy. */
    public void setValidTime(int month, int year) {
        this.month = month;
        this.year = year;
        // Example: month 3 and year 2027 give "03/27".
        setText(String.format(Locale.US, "%02d/%02d", month, year % 100));
    }

    public String getValidString() {
        // Month 0 means nothing has been chosen yet, so the result is empty rather than "0000".
        if (month == 0) {
            return "";
        }
        // Example: month 3 and year 2027 give "0327".
        return String.format(Locale.US, "%02d%02d", month, year % 100);
    }

    public void selectDate() {
        Calendar now = Calendar.getInstance();
        int shownYear = year != 0 ? year : now.get(Calendar.YEAR);
        // Calendar months count from 0, so the stored month is lowered by one here and raised
        // again in onDateSet.
        int shownMonth = month != 0 ? month - 1 : now.get(Calendar.MONTH);
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                // The day is dropped, and this setText triggers the page callback.
                setValidTime(m + 1, y);
            }
        }, shownYear, shownMonth, 1).show();
    }
}
