/*
 * Chart series that widens its Y range to cover each bar's getRoc and getRocma values. The
 * no-argument constructor uses a viewport size of 300.
 */
package unnamed;

public class RocChartSeries extends IndicatorBase {

  public RocChartSeries() {
    super(300);
  }

  public RocChartSeries(int viewportSize) {
    super(viewportSize);
  }

  @Override
  public void computeMinMax(int position, StockBar bar) {
    if (bar.getRoc() < getMinY()) {
      setMinY(bar.getRoc());
    }
    if (bar.getRocma() < getMinY()) {
      setMinY(bar.getRocma());
    }
    if (bar.getRoc() > getMaxY()) {
      setMaxY(bar.getRoc());
    }
    if (bar.getRocma() > getMaxY()) {
      setMaxY(bar.getRocma());
    }

  }
}
