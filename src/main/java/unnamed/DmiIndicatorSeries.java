/*
 * Indicator series that widens its inherited Y range so the four values of each bar fit; the
 * default capacity is 300.
 */
package unnamed;

public class DmiIndicatorSeries extends IndicatorBase {

    /**
     * Instantiates a new DMI indicator series.
     */
    public DmiIndicatorSeries(){
        this(300);
    }

    public DmiIndicatorSeries(int size){
        super(size);
    }

    @Override
    public void computeMinMax(int pos, StockBar sbar) {
        if((sbar.getMdi())<getMinY())setMinY(sbar.getMdi());
        if((sbar.getPdi())<getMinY())setMinY(sbar.getPdi());
        if((sbar.getAdx())<getMinY())setMinY(sbar.getAdx());
        if((sbar.getAdxr())<getMinY())setMinY(sbar.getAdxr());

        if((sbar.getMdi())>getMaxY())setMaxY(sbar.getMdi());
        if((sbar.getPdi())>getMaxY())setMaxY(sbar.getPdi());
        if((sbar.getAdxr())>getMaxY())setMaxY(sbar.getAdxr());
        if((sbar.getAdx()>getMaxY()))setMaxY(sbar.getAdx());

    }
}
