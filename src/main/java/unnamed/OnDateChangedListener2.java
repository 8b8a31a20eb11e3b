package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellato.test.view.materialcalendarview.CalendarDay;
import com.pellato.test.view.materialcalendarview.MaterialCalendarView;

/**
 * Told when a day is picked on a MaterialCalendarView.
 */
public interface OnDateChangedListener2 {
    void onDateChanged(@NonNull MaterialCalendarView widget, @Nullable CalendarDay date);
}
