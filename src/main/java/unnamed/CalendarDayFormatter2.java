package unnamed;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Customize the text of calendar days
 */
public interface CalendarDayFormatter2 {

    /**
     * Custom the text of calendar days
     *
     * @param day the day to format
     * @return the text for the day
     */
    CharSequence format(CalendarDay day);
}
