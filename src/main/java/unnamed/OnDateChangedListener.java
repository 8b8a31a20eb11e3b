package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellato.test.view.materialcalendarview.BlackMaterialCalendarView;
import com.pellato.test.view.materialcalendarview.CalendarDay;

/**
 * Told when a day is picked on a BlackMaterialCalendarView.
 */
public interface OnDateChangedListener {
    void onDateChanged(@NonNull BlackMaterialCalendarView widget, @Nullable CalendarDay date);
}
