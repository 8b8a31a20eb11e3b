/*
 * Widens the tracked Y range so that it covers each bar's AR and BR values; the no-argument
 * constructor passes a window of 300.
 */
package unnamed;

public class YRangeTracker extends IndicatorBase {

    public YRangeTracker() {
        super(300);
    }


    public YRangeTracker(int barsWindow) {
        super(barsWindow);
    }

    @Override
    public void computeMinMax(int barIndex, StockBar bar) {
        // The two values are compared separately, and the range only grows. For example, with min
        // 3, AR 5 and BR 2, the minimum becomes 2.
        if (bar.getAr() < getMinY())
            setMinY(bar.getAr());
        if (bar.getBr() < getMinY())
            setMinY(bar.getBr());

        if (bar.getAr() > getMaxY())
            setMaxY(bar.getAr());
        if (bar.getBr() > getMaxY())
            setMaxY(bar.getBr());

    }
}
