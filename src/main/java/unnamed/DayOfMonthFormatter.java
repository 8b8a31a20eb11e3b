package unnamed;
import androidx.annotation.NonNull;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Formatter that displays a day as its day of the month. IE: "11"
 */
public class DayOfMonthFormatter implements CalendarDayFormatter {

    /**
     * DateFormat is not thread-safe, and one instance serves every call, so format must not run
     * concurrently.
     */
    private final DateFormat formatter;

    /**
     * Create a DayOfMonthFormatter that will be formatted with <code>new SimpleDateFormat("d", Locale.getDefault());</code>
     */
    public DayOfMonthFormatter() {
        // Pattern "d" gives the day with no leading zero, e.g. "5" rather than "05". The locale is
        // captured once, at construction.
        formatter = new SimpleDateFormat("d", Locale.getDefault());
    }

    /**
     * Create a custom DayOfMonthFormatter
     *
     * @param formatter format used to turn a CalendarDay into a String
     */
    public DayOfMonthFormatter(@NonNull final DateFormat formatter) {
        this.formatter = formatter;
    }

    @NonNull
    @Override
    public String format(@NonNull CalendarDay calendarDay) {
        return formatter.format(calendarDay.getDate());
    }
}
