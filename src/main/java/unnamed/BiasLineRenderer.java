package unnamed;

/**
 * Draws the three BIAS lines (deviation of the close from its 6/12/24-bar averages) of the BIAS pane.
 */
public class BiasLineRenderer extends SeriesLineRenderer {

    @Override
    protected int getSeriesCount() {
        return 3;
    }

    @Override
    protected float getValue(StockBar bar, int series) {
        return series == 0 ? bar.getBias1() : series == 1 ? bar.getBias2() : bar.getBias3();
    }

    @Override
    protected int getLineColor(ChartStyle style, int series) {
        return series == 0 ? style.getBias1LineColor() : series == 1 ? style.getBias2LineColor() : style.getBias3LineColor();
    }
}
