package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Interface definition for a callback to be invoked when a date is tapped.
 */
public interface DateChangedListener {

    /**
     * Callback invoked when a date has been selected
     * <p>
     * If a date has been deselected then {@param date} will be null
     *
     * @param widget the widget view where the selection has changed
     * @param date   the date selected or null if selection cleared
     */
    void onDateChanged(@NonNull MaterialCalendarView widget, @Nullable CalendarDay date);
}
