/*
 * Computes bounce easing curves. easeOut builds four joined parabolas over normalized time, easeIn
 * mirrors easeOut in time, and easeInOut joins a half-scale easeIn to a half-scale easeOut.
 */
package unnamed;

/**
 * 缓动算法：bounce
 */
public class BounceEasing implements Easing {

    @Override
    public double easeIn(double currentTime, double start, double change, double duration) {
        // Runs easeOut backwards in time and subtracts it from change, so the bounces happen at
        // the start and the curve still rises from start to start + change.
        return change - easeOut(duration - currentTime, 0, change, duration) + start;
    }

    @Override
    public double easeInOut(double currentTime, double start, double change, double duration) {
        double result;
        if (currentTime < duration / 2) {
            result = easeIn(currentTime * 2, 0, change, duration) * .5;
        } else {
            // The second half runs easeOut on doubled time shifted back by duration, halves it and
            // lifts it by change/2. At currentTime = duration/2 both branches give change/2, so
            // the halves meet.
            result = easeOut(currentTime * 2 - duration, 0, change, duration)
                * .5 + change * .5;
        }
        return result + start;
    }

    @Override
    public double easeOut(double currentTime, double start, double change, double duration) {
        // Normalizes time to the range 0..1 before choosing a piece.
        currentTime /= duration;
        double result;
        // The pieces split at 1/2.75, 2/2.75 and 2.5/2.75, and each later piece is a smaller
        // bounce. At t = 1 the last piece gives 7.5625 * (0.125/2.75)^2 + .984375 = 0.015625 +
        // 0.984375 = 1, so the curve ends exactly at change.
        if (currentTime < (1 / 2.75)) {
            result = change * (7.5625 * currentTime * currentTime);
        } else if (currentTime < (2 / 2.75)) {
            currentTime -= (1.5 / 2.75);
            result = change * (7.5625 * currentTime * currentTime + .75);
        } else if (currentTime < (2.5 / 2.75)) {
            currentTime -= (2.25 / 2.75);
            result = change * (7.5625 * currentTime * currentTime + .9375);
        } else {
            currentTime -= (2.625 / 2.75);
            result = change * (7.5625 * currentTime * currentTime + .984375);
        }
        return result + start;
    }
}
