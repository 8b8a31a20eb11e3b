package unnamed;

public interface NumberFormatter {
  /**
   * Shared default, created once when this interface is initialized.
   */
  NumberFormatter DEFAULT = new WeekdayFormatter(com.prolificinteractive.materialcalendarview.CalendarUtils.getInstance());

  /**
   * Formats the given number and returns the resulting {@link CharSequence}.
   *
   * @param nr The number that should be formatted.
   * @return The resulting {@link CharSequence}.
   */
  CharSequence format(int nr);
}
