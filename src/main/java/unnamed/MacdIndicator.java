package unnamed;

/**
 * The MACD pane: its range covers DIFF, DEA and the MACD bar of each visible bar. NaN values (bars before the indicator has enough history) are skipped.
 */
public class MacdIndicator extends IndicatorBase {

    public MacdIndicator() {
        super(300);
    }

    public MacdIndicator(int height) {
        super(height);
    }

    /** The range only ever widens; KLineRender resets it before each pass. */
    @Override
    public void computeMinMax(int index, StockBar bar) {
        widen(bar.getDiff());
        widen(bar.getDea());
        widen(bar.getMacd());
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
