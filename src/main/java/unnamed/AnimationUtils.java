package unnamed;

/**
 * Interpolation over a part of an animation's progress: before startFraction the start value
 * holds, after endFraction the end value, and in between the value moves linearly.
 */
final class AnimationUtils {
    private AnimationUtils() {
    }

    static float lerp(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        return startValue + (endValue - startValue) * ((fraction - startFraction) / (endFraction - startFraction));
    }

    static int lerp(int startValue, int endValue, float startFraction, float endFraction, float fraction) {
        return Math.round(lerp((float) startValue, (float) endValue, startFraction, endFraction, fraction));
    }
}
