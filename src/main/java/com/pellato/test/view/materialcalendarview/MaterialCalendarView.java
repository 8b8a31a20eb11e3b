/*
 * Builds its own header, weekday row and a container holding one MonthView for currentMonth. That
 * MonthView is rebuilt whenever the month, the selection, the minimum date or the colours change.
 * currentMonth is always day 1 of the month shown, and the arrows step it by whole months.
 * selectDate stores a day, redraws the current MonthView and reports the day through
 * dispatchDateChanged, which subclasses can extend.
 */
package com.pellato.test.view.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import unnamed.MonthChangeListener;
import unnamed.OnDateChangedListener2;

/**
 * Month calendar: a title with previous/next arrows, the weekday names and the day grid of the
 * month shown. Tapping a day selects it and reports it; moving to another month reports the
 * month.
 */
public class MaterialCalendarView extends LinearLayout {

    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Package-visible, so classes in this package and subclasses can read the current colours;
     * applyColors is what changes them.
     */
    int textColor = Color.parseColor("#333333");
    int selectionColor = Color.parseColor("#327DF2");

    private final TextView titleView;
    private final LinearLayout weekdayRow;
    private final LinearLayout monthContainer;
    private MonthView monthView;
    private CalendarDay currentMonth;
    private CalendarDay selectedDate;
    private CalendarDay minimumDate;
    private OnDateChangedListener2 onDateChangedListener;
    private MonthChangeListener onMonthChangedListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Eight density-independent pixels in device pixels, used for the header padding.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = arrow(context, "‹");
        previous.setOnClickListener(v -> showMonth(-1));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(16);
        TextView next = arrow(context, "›");
        next.setOnClickListener(v -> showMonth(1));
        header.addView(previous, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Weight 1 with zero width lets the title take all the space between the arrows.
        header.addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(next, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setPadding(padding, padding, padding, padding);
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        weekdayRow = new LinearLayout(context);
        for (String weekday : WEEKDAYS) {
            TextView label = new TextView(context);
            label.setText(weekday);
            label.setGravity(Gravity.CENTER);
            weekdayRow.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekdayRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        monthContainer = new LinearLayout(context);
        addView(monthContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Calendar calendar = Calendar.getInstance();
        // currentMonth must be set before applyColors, because applyColors ends in rebuildMonth,
        // which builds the grid for that month.
        currentMonth = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        applyColors(textColor, selectionColor);
    }

    private static TextView arrow(Context context, String text) {
        TextView arrow = new TextView(context);
        arrow.setText(text);
        arrow.setTextSize(22);
        arrow.setPadding(24, 0, 24, 0);
        return arrow;
    }

    /** Recolours the texts and the selection, then redraws the month. */
    void applyColors(int textColor, int selectionColor) {
        this.textColor = textColor;
        this.selectionColor = selectionColor;
        titleView.setTextColor(textColor);
        // The arrows are found by position: header is child 0 and holds previous, title and next,
        // so children 0 and 2 are the arrows, and a change to that order breaks the casts.
        for (int i = 0; i < weekdayRow.getChildCount(); i++) {
            ((TextView) weekdayRow.getChildAt(i)).setTextColor(textColor);
        }
        ((TextView) ((LinearLayout) getChildAt(0)).getChildAt(0)).setTextColor(textColor);
        ((TextView) ((LinearLayout) getChildAt(0)).getChildAt(2)).setTextColor(textColor);
        rebuildMonth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content in the layouts: take all the width offered.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            // AT_MOST becomes EXACTLY at the same size, so wrap_content fills the limit.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // With no limit at all, the screen width is used.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void rebuildMonth() {
        // The old month view is dropped; monthView always points at the newest one, which
        // selectDate invalidates.
        monthContainer.removeAllViews();
        monthView = new MonthView(getContext(), this, currentMonth);
        monthContainer.addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Month is 0-based, so 1 is added for the title.
        titleView.setText(currentMonth.getYear() + "年" + (currentMonth.getMonth() + 1) + "月");
    }

    private void showMonth(int offset) {
        // Example: January 2024 (month 0) with offset -1 gives December 2023, as Calendar carries
        // the year; the day stays 1, so no month is skipped.
        Calendar calendar = currentMonth.getCalendar();
        calendar.add(Calendar.MONTH, offset);
        currentMonth = CalendarDay.from(calendar);
        rebuildMonth();
        // Only arrow moves report here, not setSelectedDate.
        if (onMonthChangedListener != null) {
            onMonthChangedListener.onMonthChanged(this, currentMonth);
        }
    }

    /** The month views on screen (one). */
    public List<MonthView> getCurrentViews() {
        // Only one month is built at a time, so the list holds that single view.
        return Collections.singletonList(monthView);
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /** Selects the day and shows its month, without reporting it. */
    public void setSelectedDate(CalendarDay date) {
        selectedDate = date;
        // A null date clears the selection but keeps the month shown.
        if (date != null) {
            currentMonth = CalendarDay.from(date.getYear(), date.getMonth(), 1);
        }
        rebuildMonth();
    }

    public void setSelectedDate(Date date) {
        setSelectedDate(date == null ? null : CalendarDay.from(date));
    }

    /** Days before this one cannot be selected. */
    public void setMinimumDate(Calendar calendar) {
        // Only the day part of the Calendar counts; null removes the limit.
        minimumDate = calendar == null ? null : CalendarDay.from(calendar);
        rebuildMonth();
    }

    boolean isAllowed(CalendarDay day) {
        // The minimum day itself is allowed, since isBefore is false for equal days.
        return minimumDate == null || !day.isBefore(minimumDate);
    }

    public void setOnDateChangedListener(OnDateChangedListener2 listener) {
        onDateChangedListener = listener;
    }

    public void setOnMonthChangedListener(MonthChangeListener listener) {
        onMonthChangedListener = listener;
    }

    void selectDate(CalendarDay day) {
        selectedDate = day;
        // Only redraws the current month view; unlike setSelectedDate it neither rebuilds nor
        // changes the month.
        monthView.invalidate();
        dispatchDateChanged(day);
    }

    /**
     * Package-visible and overridable so a subclass can add its own listener; selectDate calls it
     * after storing the day.
     */
    void dispatchDateChanged(CalendarDay day) {
        if (onDateChangedListener != null) {
            onDateChangedListener.onDateChanged(this, day);
        }
    }
}
