package unnamed;

import com.bigkoo.pickerview.adapter.WheelAdapter;

/**
 * 输入数字区间实现的WheelAdapter
 */
public class NumberRangeWheelAdapter implements WheelAdapter {

    /** The default max value */
    public static final int DEFAULT_MAX_VALUE = 9;

    /** The default min value */
    private static final int DEFAULT_MIN_VALUE = 0;

    // Values
    private int minValue;
    private int maxValue;

    /**
     * 默认构造方法,使用default settings
     */
    public NumberRangeWheelAdapter() {
        this(DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
    }

    /**
     * 构造方法
     *
     * @param minValue 最小值
     * @param maxValue 最大值
     */
    public NumberRangeWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        // An out-of-range index returns 0, the same value a range containing 0 yields at a valid
        // index.
        return 0;
    }

    @Override
    public int getItemsCount() {
        // Both bounds are inclusive: the defaults 0..9 give 10 items.
        return maxValue - minValue + 1;
    }

    @Override
    public int indexOf(Object o) {
        // o must be an Integer, and it is not range-checked. For example, with min 5, the value 3
        // gives -2.
        return (int) o - minValue;
    }
}
