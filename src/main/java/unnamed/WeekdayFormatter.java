/*
 * Turns a day-of-week number into the short weekday name for the default locale, using one
 * Calendar that every call reuses.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public class WeekdayFormatter implements NumberFormatter {
    /**
     * format writes into this Calendar on each call, so a Calendar handed to the constructor is
     * changed by formatting.
     */
    private final Calendar calendar;

    @Override
    public CharSequence format(int i) {
        // Calendar.DAY_OF_WEEK, short display style
        this.calendar.set(7, i);
        return this.calendar.getDisplayName(7, 1, Locale.getDefault());
    }

    public WeekdayFormatter(Calendar calendar) {
        this.calendar = calendar;
    }

    public WeekdayFormatter() {
        this.calendar = com.prolificinteractive.materialcalendarview.CalendarUtils.getInstance();
    }
}
