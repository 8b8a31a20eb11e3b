package unnamed;

import com.prolificinteractive.materialcalendarview.CalendarDay;


/**
 * Used to format a {@link CalendarDay} into a text representation
 */
public interface DayFormatter {

    /**
     * @param day day to format
     * @return text for the day
     */
    CharSequence format(CalendarDay day);

}
