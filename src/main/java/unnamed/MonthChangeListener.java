/*
 * Declares a callback that receives a calendar widget and the month it changed to.
 */
package unnamed;

import com.pellato.test.view.materialcalendarview.MaterialCalendarView;
import com.pellato.test.view.materialcalendarview.CalendarDay;

public interface MonthChangeListener {

    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
