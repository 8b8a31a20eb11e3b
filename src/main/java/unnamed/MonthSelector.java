/*
 * Reads the current month and reads or sets the selected month.
 */
package unnamed;

public interface MonthSelector {
    int getCurrentMonth();
    int getSelectedMonth();
    void setSelectedMonth(int month);
}
