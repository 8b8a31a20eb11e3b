/*
 * Blends two packed ARGB colors for animations. Alpha is interpolated directly, while red, green
 * and blue are raised to the power 2.2, interpolated, then raised to 1/2.2 and scaled back to
 * 0..255. Each channel is then rounded and repacked into one int. getInstance hands out one shared
 * instance.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator<Integer> {

    private static final ArgbEvaluator INSTANCE = new ArgbEvaluator();
    @NonNull
    public static ArgbEvaluator getInstance() {
        return INSTANCE;
    }

    @Override
    public @NonNull Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        float startA = ((startValue >> 24) & 0xff) / 255f;
        float startR = (float) Math.pow(((startValue >> 16) & 0xff) / 255f, 2.2);
        float startG = (float) Math.pow(((startValue >>  8) & 0xff) / 255f, 2.2);
        float startB = (float) Math.pow(((startValue >>  0) & 0xff) / 255f, 2.2);

        float endA =   ((  endValue >> 24) & 0xff) / 255f;
        float endR =   (float) Math.pow(((  endValue >> 16) & 0xff) / 255f, 2.2);
        float endG =   (float) Math.pow(((  endValue >>  8) & 0xff) / 255f, 2.2);
        float endB =   (float) Math.pow(((  endValue >>  0) & 0xff) / 255f, 2.2);

        // convert from linear back to sRGB and then to 8-bit
        float a = startA + fraction * (endA - startA);
        float r = (float) Math.pow(startR + fraction * (endR - startR), 1 / 2.2) * 255f;
        float g = (float) Math.pow(startG + fraction * (endG - startG), 1 / 2.2) * 255f;
        float b = (float) Math.pow(startB + fraction * (endB - startB), 1 / 2.2) * 255f;

        // Rounded alpha is shifted into the top byte, e.g. 0.5 becomes 128 << 24; such multiples
        // of 2^24 are held exactly by the float.
        a = Math.round(a * 255f) << 24;
        r = Math.round(r);
        g = Math.round(g);
        b = Math.round(b);

        return (int)a | (int)r << 16 | (int) g << 8 | (int)b;
    }
}
