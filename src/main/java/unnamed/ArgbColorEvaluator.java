package unnamed;

import android.animation.TypeEvaluator;

import androidx.annotation.RestrictTo;

/**
 * This evaluator can be used to perform type interpolation between integer
 * values that represent ARGB colors.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ArgbColorEvaluator implements TypeEvaluator {

    /**
     * The evaluator holds no state, so one shared instance serves every animation.
     */
    private static final ArgbColorEvaluator INSTANCE = new ArgbColorEvaluator();

    public static ArgbColorEvaluator getInstance() {
            return INSTANCE;
    }

    /**
     * This function returns the calculated in-between value for a color
     * interpolation between two endpoint colors during an animation.
     * The startValue and endValue
     * are not clamped before or after being interpolated.
     * @param startValue start color value, wrapped in Integer
     * @param endValue end color value, wrapped in Integer
     * @param fraction A value between 0 and 1 that indicates the
     *                 interpolation amount.
     */
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
            // Both endpoints must be Integer. Any other type throws ClassCastException, and null
            // throws NullPointerException on unboxing.
            int startInt = (Integer) startValue;
            // The shift sign-extends for opaque colors, and the 0xff mask removes those extra
            // bits.
            float startA = ((startInt >> 24) & 0xff) / 255.0f;
            float startR = ((startInt >> 16) & 0xff) / 255.0f;
            float startG = ((startInt >>  8) & 0xff) / 255.0f;
            float startB = ( startInt        & 0xff) / 255.0f;

            int endInt = (Integer) endValue;
            float endA = ((endInt >> 24) & 0xff) / 255.0f;
            float endR = ((endInt >> 16) & 0xff) / 255.0f;
            float endG = ((endInt >>  8) & 0xff) / 255.0f;
            float endB = ( endInt        & 0xff) / 255.0f;

            // convert from sRGB to linear
            startR = (float) Math.pow(startR, 2.2);
            startG = (float) Math.pow(startG, 2.2);
            startB = (float) Math.pow(startB, 2.2);

            endR = (float) Math.pow(endR, 2.2);
            endG = (float) Math.pow(endG, 2.2);
            endB = (float) Math.pow(endB, 2.2);

            // compute the interpolated color in linear space
            float a = startA + fraction * (endA - startA);
            float r = startR + fraction * (endR - startR);
            float g = startG + fraction * (endG - startG);
            float b = startB + fraction * (endB - startB);

            // convert back to sRGB in the [0..255] range
            a = a * 255.0f;
            // Alpha is blended linearly without gamma. For the midpoint of black and white,
            // 0.5^(1/2.2)*255 gives about 186, not 128.
            r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
            g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
            b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;

            // The fraction must stay within 0..1. Outside it a rounded channel can exceed 255 and
            // spill into the neighbouring byte.
            return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }
}
