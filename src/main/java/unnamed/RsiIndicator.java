package unnamed;

/**
 * The RSI pane: its range covers the three RSI values of each visible bar. NaN values (bars before the indicator has enough history) are skipped.
 */
public class RsiIndicator extends IndicatorBase {

    public RsiIndicator() {
        super(300);
    }

    public RsiIndicator(int height) {
        super(height);
    }

    /** The range only ever widens; KLineRender resets it before each pass. */
    @Override
    public void computeMinMax(int index, StockBar bar) {
        widen(bar.getRsi1());
        widen(bar.getRsi2());
        widen(bar.getRsi3());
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
