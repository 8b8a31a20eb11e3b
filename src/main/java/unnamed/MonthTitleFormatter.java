/*
 * Formats a calendar day as a month-and-year title, with the full month name and a four-digit year
 * in the default locale, unless a caller passes its own DateFormat.
 */
package unnamed;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class MonthTitleFormatter implements CalendarDayFormatter2 {

    private final DateFormat dateFormat;

    public MonthTitleFormatter() {
        // The locale is read once here, so a later change to the default locale does not affect an
        // existing formatter.
        dateFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
    }

    public MonthTitleFormatter(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public CharSequence format(CalendarDay day) {
        return dateFormat.format(day.getDate());
    }
}
