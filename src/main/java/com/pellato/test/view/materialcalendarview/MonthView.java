/*
 * Draws one month as a seven-column grid of day numbers and turns taps back into days. The
 * constructor works out, once, the column of day 1 and the number of days. rowCount, onMeasure,
 * onDraw and onTouchEvent all reuse these values, so drawing and hit testing map each day to the
 * same cell. The selected day, the allowed days and the colours are read from the owning
 * MaterialCalendarView at draw and touch time. The red-dot days are a set this view keeps,
 * replaced whole by each setRedDotDate call.
 */
package com.pellato.test.view.materialcalendarview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The day grid of one month (weeks start on Sunday). Shows the selected day in a circle, a red
 * dot under the days given to setRedDotDate, and days before the minimum date greyed out; a tap
 * on an allowed day is passed to the owning calendar.
 */
@SuppressLint("ViewConstructor")
public class MonthView extends View {

    private static final int COLUMNS = 7;

    private final MaterialCalendarView owner;
    private final CalendarDay month;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Set<Integer> redDotDays = new HashSet<>();
    private final int firstColumn;
    private final int dayCount;
    private final int rowHeight;

    MonthView(Context context, MaterialCalendarView owner, CalendarDay month) {
        super(context);
        this.owner = owner;
        this.month = month;
        Calendar calendar = month.getCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Column of day 1, from 0 for Sunday to 6 for Saturday, since Calendar.SUNDAY is the
        // lowest DAY_OF_WEEK value; a month starting on a Wednesday (4) gets column 3.
        firstColumn = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = (int) (40 * density);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setColor(owner.selectionColor);
        dotPaint.setColor(Color.RED);
    }

    /** The first day of the month shown. */
    public CalendarDay getMonth() {
        return month;
    }

    /** Marks the days of this month among the given "yyyy-MM-dd…" strings. */
    public void setRedDotDate(List<String> dates) {
        redDotDays.clear();
        if (dates != null) {
            for (String date : dates) {
                // Fixed positions are read: the year from characters 0-3, the month from 5-6 and
                // the day from 8-9. Strings shorter than ten characters are skipped, and the
                // separators are never checked.
                if (date == null || date.length() < 10) {
                    continue;
                }
                try {
                    int year = Integer.parseInt(date.substring(0, 4));
                    // The month has one taken off before it is compared with month.getMonth().
                    // Only dates in this view's year and month get a dot, and repeated dates
                    // collapse in the set.
                    int monthNumber = Integer.parseInt(date.substring(5, 7)) - 1;
                    if (year == month.getYear() && monthNumber == month.getMonth()) {
                        redDotDays.add(Integer.parseInt(date.substring(8, 10)));
                    }
                } catch (NumberFormatException ignored) {
                    // not a date: no dot
                }
            }
        }
        invalidate();
    }

    private int rowCount() {
        // Ceiling of the used cells over seven: 31 days starting in column 6 need (6 + 31 + 6) / 7
        // = 6 rows, and 28 days starting in column 0 need 4.
        return (firstColumn + dayCount + COLUMNS - 1) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes whatever width is offered but ignores the height spec, always sizing the height
        // from the row count.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rowHeight * rowCount());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / (float) COLUMNS;
        CalendarDay selected = owner.getSelectedDate();
        for (int day = 1; day <= dayCount; day++) {
            // Cells count row by row from the top left: with firstColumn 3, day 5 is cell 7, which
            // is column 0 of row 1.
            int cell = firstColumn + day - 1;
            float centerX = cellWidth * (cell % COLUMNS) + cellWidth / 2;
            float centerY = rowHeight * (cell / COLUMNS) + rowHeight / 2f;
            CalendarDay calendarDay = CalendarDay.from(month.getYear(), month.getMonth(), day);
            // The selected look wins over the grey look, and textPaint's colour is set anew for
            // every day because one paint serves the whole loop.
            boolean isSelected = calendarDay.equals(selected);
            if (isSelected) {
                canvas.drawCircle(centerX, centerY, Math.min(cellWidth, rowHeight) * 0.4f, circlePaint);
                textPaint.setColor(Color.WHITE);
            } else if (!owner.isAllowed(calendarDay)) {
                textPaint.setColor(Color.GRAY);
            } else {
                textPaint.setColor(owner.textColor);
            }
            // Subtracting half of descent plus ascent (ascent is negative) centres the digits
            // vertically on centerY.
            canvas.drawText(String.valueOf(day), centerX, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            if (redDotDays.contains(day)) {
                canvas.drawCircle(centerX, centerY + rowHeight * 0.32f, rowHeight * 0.05f, dotPaint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift of the finger selects, but returning true for every event, ACTION_DOWN
        // included, is what keeps the later ACTION_UP coming to this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int column = (int) (event.getX() / (getWidth() / (float) COLUMNS));
            int row = (int) (event.getY() / rowHeight);
            // Reverses the onDraw mapping: with firstColumn 3, a tap in row 1, column 0 gives 7 +
            // 0 - 3 + 1 = day 5. Taps on the empty lead-in or trailing cells give a day outside 1
            // to dayCount and are dropped.
            int day = row * COLUMNS + column - firstColumn + 1;
            if (column >= 0 && column < COLUMNS && day >= 1 && day <= dayCount) {
                CalendarDay calendarDay = CalendarDay.from(month.getYear(), month.getMonth(), day);
                if (owner.isAllowed(calendarDay)) {
                    owner.selectDate(calendarDay);
                }
            }
        }
        return true;
    }
}
