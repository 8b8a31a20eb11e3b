/*
 * Formats a day-of-week number as its short localized name. It sets field 7 (DAY_OF_WEEK) on one
 * shared Calendar, then reads that field back with style 1 (SHORT) in the default locale, so every
 * call changes that calendar.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public class WeekdayFormatter2 implements NumberFormatter {
    private final Calendar calendar;

    public WeekdayFormatter2(Calendar cal) {
        this.calendar = cal;
    }

    @Override
    public CharSequence format(final int day) {
        this.calendar.set(7, day);
        return this.calendar.getDisplayName(7, 1, Locale.getDefault());
    }

    public WeekdayFormatter2() {
        this(com.prolificinteractive.materialcalendarview.CalendarUtils.getInstance());
    }
}
