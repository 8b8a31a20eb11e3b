/*
 * A bar buffer over IndicatorBase whose computeMinMax does nothing; the int constructor replaces
 * the default size.
 */
package unnamed;

/**
 * 缓存数据 - 默认300根柱子
 */
public class BufferedDataSet extends IndicatorBase
{
    public BufferedDataSet()
    {
        super(300);
    }

    @Override
    public void computeMinMax(int index, StockBar sb) {

    }

    public BufferedDataSet(int max) {
        super(max);
    }
}
