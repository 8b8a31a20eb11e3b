/*
 * Quadratic easing curves: each maps elapsed time in [0, duration] to a value running from begin
 * to begin plus change.
 */
package unnamed;

/**
 * Easing functions.
 *
 */

public class QuadEasing implements Easing {

    @Override
    public double easeIn(double time, double begin, double change, double duration) {
        time /= duration;
        return change * time * time + begin;
    }

    @Override
    public double easeOut(double time, double begin, double change, double duration) {
        time /= duration;
        return -change * time * (time - 2.0D) + begin;
    }

    @Override
    public double easeInOut(double time, double begin, double change, double duration) {
        // Time is rescaled to [0, 2]. At duration/2 it becomes 1, so the second branch applies and
        // returns begin plus change/2.
        time /= duration / 2.0D;
        if (time < 1.0D) {
            return change / 2.0D * time * time + begin;
        }
        return -change / 2.0D * ((time - 1.0D) * (time - 1.0D - 2.0D) - 1.0D) + begin;
    }
}
