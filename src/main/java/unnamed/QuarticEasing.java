/*
 * Quartic easing: each method maps time t in 0..d to a value from b to b+c, either accelerating,
 * decelerating, or both.
 */
package unnamed;

public class QuarticEasing implements Easing {
    @Override
    public double easeIn(double t, double b, double c, double d) {
        return c * (t /= d) * t * t * t + b;
    }

    @Override
    public double easeOut(double t, double b, double c, double d) {
        return -c * ((t = t / d - 1) * t * t * t - 1) + b;
    }

    @Override
    public double easeInOut(double t, double b, double c, double d) {
        // At t = d/4 the scaled t is 0.5, giving b + c/32.
        if ((t /= d / 2) < 1) return c / 2 * t * t * t * t + b;
        return -c / 2 * ((t -= 2) * t * t * t - 2) + b;
    }
}
