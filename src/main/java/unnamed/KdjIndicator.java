package unnamed;

/**
 * The KDJ pane: its range covers K, D and J of each visible bar. NaN values (bars before the indicator has enough history) are skipped.
 */
public class KdjIndicator extends IndicatorBase {

    public KdjIndicator() {
        super(300);
    }

    public KdjIndicator(int height) {
        super(height);
    }

    /** The range only ever widens; KLineRender resets it before each pass. */
    @Override
    public void computeMinMax(int index, StockBar bar) {
        widen(bar.getK());
        widen(bar.getD());
        widen(bar.getJ());
    }

    private void widen(float value) {
        if (Float.isNaN(value)) {
            return;
        }
        if (value < getMinY()) {
            setMinY(value);
        }
        if (value > getMaxY()) {
            setMaxY(value);
        }
    }
}
