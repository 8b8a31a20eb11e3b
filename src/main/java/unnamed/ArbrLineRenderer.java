package unnamed;

/**
 * Draws the AR (popularity) and BR (willingness) lines of the ARBR pane.
 */
public class ArbrLineRenderer extends SeriesLineRenderer {

    @Override
    protected int getSeriesCount() {
        return 2;
    }

    @Override
    protected float getValue(StockBar bar, int series) {
        return series == 0 ? bar.getAr() : bar.getBr();
    }

    @Override
    protected int getLineColor(ChartStyle style, int series) {
        return series == 0 ? style.getArLineColor() : style.getBrLineColor();
    }
}
