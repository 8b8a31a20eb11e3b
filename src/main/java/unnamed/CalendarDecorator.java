package unnamed;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Day decorator interface for calendar views.
 */
public interface CalendarDecorator {

    /**
     * Decide if this decorator will decorate a particular calendar day
     *
     * @param day CalendarDay to possibly decorate
     * @return true if this decorator needs to decorate the day
     */
    boolean shouldDecorate(CalendarDay day);

    /**
     * Set decoration parameters onto facade
     *
     * @param view facade of the day to decorate.
     */
    void decorate(DayViewFacade view);
}
