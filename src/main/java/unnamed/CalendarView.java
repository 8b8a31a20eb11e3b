/*
 * Contract for a view with settable year, month and selected day, plus a read-only current day.
 */
package unnamed;

public interface CalendarView {
  int getYear();

  void setYear(int year);

  int getMonth();

  void setMonth(int month);

  void setYearAndMonth(int year, int month);

  int getSelectedDay();


  void setSelectedDay(int selectedDay);


  int getCurrentDay();
}
