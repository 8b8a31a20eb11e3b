/*
 * Widens the base class's running Y range so it covers each bar's Mb value, and from index 1 on
 * its Up and Dn values too; the no-arg constructor passes 300.
 */
package unnamed;

public class MinMaxCalculator extends IndicatorBase {

    public MinMaxCalculator() {
        super(300);
    }

    public MinMaxCalculator(int pm) {
        super(pm);
    }

    @Override
    public void computeMinMax(int i, StockBar sb) {
        if (sb.getMb() < getMinY())
            setMinY(sb.getMb());

        if (sb.getMb() > getMaxY())
            setMaxY(sb.getMb());

        // Bar 0 contributes only Mb: with i = 0, Up = 12 and maxY = 10, maxY stays 10.
        if (i > 0) {
            if (sb.getUp() < getMinY())
                setMinY(sb.getUp());
            if (sb.getDn() < getMinY())
                setMinY(sb.getDn());

            if (sb.getUp() > getMaxY())
                setMaxY(sb.getUp());
            if (sb.getDn() > getMaxY())
                setMaxY(sb.getDn());
        }
    }
}
