package unnamed;

// 数学工具
public class MathUtils
{
    // 向上偏移
    private final static double CEIL_OFFSET_DOUBLE = 16384.999999999996;

    /**
     * Shifts inputs positive so that an int cast, which truncates toward zero, acts as floor. This
     * only holds for f above -16384.
     */
    private static final int ROUND_OFFSET = 16384;

    // 下取整偏移
    private final static double ROUND_OFFSET_DOUBLE = (double) ROUND_OFFSET;

    // 静态工具类
    private MathUtils()
    {
    }

    // 返回上取整值 - 向上取整
    public static int ceil(final float f)
    {
        // Adding just under one extra rounds up any fraction. For example, 1.2 gives 16386.2, cast
        // to 16386, which gives 2. An exact 2.0 gives 16386.99…, which still yields 2.
        return ((int) (f + CEIL_OFFSET_DOUBLE)) - ROUND_OFFSET;
    }

    // 返回下取整值 - 向下取整
    public static int floor(final float f)
    {
        // For example, -1.5 gives 16382.5, cast to 16382, which gives -2. A plain cast would give
        // -1.
        return ((int) (f + ROUND_OFFSET_DOUBLE)) - ROUND_OFFSET;
    }

    // 将 value 限制在 [min, max] 范围内
    public static float limit(final float value, final float min, final float max)
    {
        // If min exceeds max, min wins because it is checked first.
        if (value <= min)
        {
            return min;
        }

        if (value >= max)
        {
            return max;
        }

        return value;
    }

    // 将 a 限制为不超过 b
    public static float max(final float a, final float b)
    {
        return a > b ? b : a;
    }

    // 将 a 限制为不小于 b
    public static float min(final float a, final float b)
    {
        return a < b ? b : a;
    }

    public static int limit(final int value, final int min, final int max)
    {
        if (value <= min)
        {
            return min;
        }

        if (value >= max)
        {
            return max;
        }

        return value;
    }

    // 将 a 限制为不超过 b
    public static int max(final int a, final int b)
    {
        return a > b ? b : a;
    }

    // 将 a 限制为不小于 b
    public static int min(final int a, final int b)
    {
        return a < b ? b : a;
    }
}
