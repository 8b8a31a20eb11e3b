/*
 * A popup window sized to the whole window around a calendar binding. The listener set through
 * setOnDateChangedListener is registered on the calendar view to receive day taps, and is also
 * kept in a field so the "back to today" handler can call it directly.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pellato.test.view.materialcalendarview.CalendarDay;

/**
 * Full-screen month calendar for the economic calendar (CalendarFragment3): a picked day is
 * reported to the listener; "back to today" reports today; a tap on the empty area closes it.
 */
public class DatePickerPopup extends PopupWindow {
    private final CalendarPopupBinding2 binding;
    private OnDateChangedListener2 onDateChangedListener;

    public DatePickerPopup(Context context) {
        super(context);
        // With clipping off, the full-size popup may extend beyond the screen bounds instead of
        // being clipped to them.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        binding = CalendarPopupBinding2.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Every new popup opens with today selected.
        binding.calendarView.setSelectedDate(CalendarDay.today());
        binding.emptyView.setOnClickListener(v -> dismiss());
        binding.tvBackToday.setOnClickListener(v -> {
            CalendarDay today = CalendarDay.today();
            binding.calendarView.setSelectedDate(today);
            // The listener may not be set yet. When it is, it is called here directly with today's
            // date.
            if (onDateChangedListener != null) {
                onDateChangedListener.onDateChanged(binding.calendarView, today);
            }
        });
    }

    public void setOnDateChangedListener(OnDateChangedListener2 listener) {
        onDateChangedListener = listener;
        binding.calendarView.setOnDateChangedListener(listener);
    }
}
