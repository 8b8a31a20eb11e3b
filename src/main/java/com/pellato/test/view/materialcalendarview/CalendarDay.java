/*
 * Immutable calendar day. It is built from numbers, a Calendar or a Date, and turned back into a
 * Calendar or Date at midnight. Equality, hashing and ordering use only year, month and day.
 */
package com.pellato.test.view.materialcalendarview;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;

/**
 * One calendar day (year, 0-based month as in Calendar.MONTH, day of month), without a time.
 */
public final class CalendarDay {

    private final int year;
    private final int month;
    private final int day;

    private CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(year, month, day);
    }

    public static CalendarDay from(@NonNull Calendar calendar) {
        return new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static CalendarDay from(@NonNull Date date) {
        // Calendar.getInstance uses the default time zone, so the same instant can give different
        // days on differently set devices.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return from(calendar);
    }

    public static CalendarDay today() {
        return from(Calendar.getInstance());
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** A new Calendar at the start of this day. */
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the result is at midnight, not the current time of
        // day.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    public Date getDate() {
        return getCalendar().getTime();
    }

    boolean isBefore(CalendarDay other) {
        // Compares year, then month, then day, and equal days are not before each other. Example:
        // 2023, month 11, day 30 is before 2024, month 0, day 1 because the years differ.
        return year != other.year ? year < other.year : month != other.month ? month < other.month : day < other.day;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay other = (CalendarDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        // Month is below 12 and day below 32, so distinct valid days get distinct codes. Example:
        // year 2024, month 0, day 5 gives (24288 + 0) * 32 + 5 = 777221.
        return (year * 12 + month) * 32 + day;
    }

    @Override
    public String toString() {
        // The month is printed 1-based.
        return "CalendarDay{" + year + "-" + (month + 1) + "-" + day + "}";
    }
}
