package unnamed;

public class ExponentialEasing implements Easing {
    /**
     * 缓入
     *
     * @param t 当前值
     * @param b 开始值
     * @param c 改变值
     * @param d 需要用的时间
     */
    @Override
    public double easeIn(double t, double b, double c, double d) {
        // Returns b exactly at t == 0, because the formula would leave an offset of c/1024 there.
        return (t == 0) ? b : c * Math.pow(2, 10 * (t / d - 1)) + b;
    }

    /**
     * 缓出
     *
     * @param t 当前值
     * @param b 开始值
     * @param c 改变值
     * @param d 需要用的时间
     */
    @Override
    public double easeOut(double t, double b, double c, double d) {
        // Returns b + c exactly at t == d, where the formula falls short by c/1024.
        return (t == d) ? b + c : c * (-Math.pow(2, -10 * t / d) + 1) + b;
    }

    /**
     * 缓入缓出
     *
     * @param t 当前值
     * @param d 需要用的时间
     * @param b 开始值
     * @param c 改变值
     */
    @Override
    public double easeInOut(double t, double b, double c, double d) {
        if (t == 0) return b;
        if (t == d) return b + c;
        // Rescales t to 0..2 over d. The first half eases in and the second half eases out.
        if ((t /= d / 2) < 1) return c / 2 * Math.pow(2, 10 * (t - 1)) +
                b;
        return c / 2 * (-Math.pow(2, -10 * --t) + 2) + b;
    }
}
