/*
 * An indicator whose computeMinMax widens the inherited Y range so it covers both the Wr6 and Wr10
 * values of each bar.
 */
package unnamed;

public class PriceRangeTracker extends IndicatorBase {
    public PriceRangeTracker(int visibleRange) {
        super(visibleRange);
    }

    public PriceRangeTracker() {
        // Uses a visible range of 300.
        super(300);
    }

    @Override
    public void computeMinMax(int startIndex, StockBar data) {
        // Each check compares against the current bound, so the smaller value wins; with min 10,
        // wr6 5 and wr10 8, the min becomes 5.
        if (data.getWr6() < getMinY()) setMinY(data.getWr6());
        if (data.getWr10() < getMinY()) setMinY(data.getWr10());
        if (data.getWr6() > getMaxY()) setMaxY(data.getWr6());
        if (data.getWr10() > getMaxY()) setMaxY(data.getWr10());
    }
}
