package unnamed;

/**
 * Widens the y range so it covers all three bias series of each bar.
 */
public class BiasRange extends IndicatorBase {

    /**
     * Default length is 300.
     */
    public BiasRange() {
        super(300);
    }

    public BiasRange(int len) {
        super(len);
    }

    /**
     * The range only ever widens, never narrows. index is not used.
     */
    @Override
    public void computeMinMax(int index, StockBar currentK) {
        if (currentK.getBias1() < getMinY()) {
            setMinY(currentK.getBias1());
        }
        if (currentK.getBias2() < getMinY()) {
            setMinY(currentK.getBias2());
        }
        if (currentK.getBias3() < getMinY()) {
            setMinY(currentK.getBias3());
        }

        if (currentK.getBias1() > getMaxY()) {
            setMaxY(currentK.getBias1());
        }
        if (currentK.getBias2() > getMaxY()) {
            setMaxY(currentK.getBias2());
        }
        if (currentK.getBias3() > getMaxY()) {
            setMaxY(currentK.getBias3());
        }
    }
}
