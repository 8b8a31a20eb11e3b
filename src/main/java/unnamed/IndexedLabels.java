/*
 * Formats a day-of-week number as one of seven supplied labels, stored without copying.
 */
package unnamed;

public class IndexedLabels implements NumberFormatter {
    private final CharSequence[] labels;

    public IndexedLabels(CharSequence[] labels) {
        if(labels == null) {
            throw new IllegalArgumentException("Cannot be null");
        } else if(labels.length != 7) {
            throw new IllegalArgumentException("Array must contain exactly 7 elements");
        } else {
            this.labels = labels;
        }
    }

    @Override
    public CharSequence format(int dayOfWeek) {
        // Days 1 to 7 map to indexes 0 to 6; day 3 returns labels[2].
        return this.labels[dayOfWeek - 1];
    }
}
