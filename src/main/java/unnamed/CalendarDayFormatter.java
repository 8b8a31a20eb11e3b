/*
 * Turns a calendar day into non-null text; DEFAULT is a shared DayOfMonthFormatter instance.
 */
package unnamed;
import androidx.annotation.NonNull;
import com.prolificinteractive.materialcalendarview.CalendarDay;


public interface CalendarDayFormatter {

  CalendarDayFormatter DEFAULT = new DayOfMonthFormatter();

  @NonNull
  String format(@NonNull CalendarDay day);

}
