/*
 * Widens the indicator's Y range so it covers each bar's trix and matrix values; the no-argument
 * constructor passes 300 to the base class.
 */
package unnamed;

public class TrixMatrixRange extends IndicatorBase {
    public TrixMatrixRange() {
        super(300);
    }

    public TrixMatrixRange(int value) {
        super(value);
    }

    @Override
    public void computeMinMax(int index, StockBar bar) {
        // Each check reads the bound as already updated, and strict comparisons leave equal values
        // unchanged. For example, with minY -1 and maxY 2, a bar with trix -3 and matrix 5 ends
        // with minY -3 and maxY 5.
        if(bar.getTrix() < this.getMinY()) {
            this.setMinY(bar.getTrix());
        }

        if(bar.getMatrix() < this.getMinY()) {
            this.setMinY(bar.getMatrix());
        }

        if(bar.getTrix() > this.getMaxY()) {
            this.setMaxY(bar.getTrix());
        }

        if(bar.getMatrix() > this.getMaxY()) {
            this.setMaxY(bar.getMatrix());
        }
    }
}
