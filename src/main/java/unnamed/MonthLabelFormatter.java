/*
 * Builds a month label by taking the entry for the day's month from a caller-supplied array, then
 * adding a space and the year.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import com.prolificinteractive.materialcalendarview.CalendarDay;


/**
 * Format the month and year separated by a space: "June 2016"
 */
public class MonthLabelFormatter implements DayFormatter {

    private final CharSequence[] labels;

    /**
     * The array is kept, not copied, and indexed by day.getMonth(); a null array or one with fewer
     * than twelve entries is rejected here rather than at format time.
     */
    public MonthLabelFormatter(CharSequence[] labels) {
        if (labels == null) {
            throw new IllegalArgumentException("Label array cannot be null");
        }
        if (labels.length < 12) {
            throw new IllegalArgumentException("Label array is too short");
        }
        this.labels = labels;
    }

    @Override
    public CharSequence format(CalendarDay day) {
        return new SpannableStringBuilder()
                .append(labels[day.getMonth()])
                .append(" ")
                .append(String.valueOf(day.getYear()));
    }

}
