/*
 * Color helpers for Material theming: they resolve theme attributes to ARGB ints through
 * MaterialAttributes, then scale alpha or blend with the androidx ColorUtils. The view-based layer
 * overloads chain these steps: they resolve both attributes, throwing if either is absent, scale
 * the overlay's alpha, then composite the overlay over the background. The opacity constants are
 * alpha fractions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import com.google.android.material.resources.MaterialAttributes;

public class ColorUtils
{
    public static final float DISABLED_OPACITY = 0.38f;
    // 完全原色
    public static final float FULL_OPACITY = 1f;
    public static final float HINT_OPACITY = 0.32f;
    public static final float MEDIUM_OPACITY = 0.54f;

    public static final float DIVIDER_OPACITY = 0.12f;

    private ColorUtils()
    {
    }

    // 按给定 alpha 比例缩放颜色的透明度
    @ColorInt
    public static int compositeARGBWithAlpha(@ColorInt int foreground, @IntRange(from = 0, to = 255) int backgroundAlpha)
    {
        // The new alpha is the product of both alphas divided by 255, rounded down. For example,
        // foreground alpha 200 with backgroundAlpha 128 gives 25600/255 = 100. RGB is kept.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(foreground, (backgroundAlpha * Color.alpha(foreground)) / 255);
    }

    @ColorInt
    public static int getColor(Context context, @AttrRes int id, String errorMessage)
    {
        // Throws with errorMessage when the theme lacks the attribute, instead of falling back.
        return MaterialAttributes.resolveOrThrow(context, id, errorMessage);
    }

    @ColorInt
    public static int getColor(@NonNull Context context, @AttrRes int id, @ColorInt int defaultColor)
    {
        TypedValue v = MaterialAttributes.resolve(context, id);
        // Null when the theme lacks the attribute, so defaultColor is returned instead of an
        // exception.
        if (v != null)
        {
            return v.data;
        } else
        {
            return defaultColor;
        }
    }

    @ColorInt
    public static int getColor(@NonNull View view, @AttrRes int id)
    {
        return MaterialAttributes.resolveOrThrow(view, id);
    }

    @ColorInt
    public static int getColor(@NonNull View view, @AttrRes int id, @ColorInt int defaultColor)
    {
        return getColor(view.getContext(), id, defaultColor);
    }

    public static boolean isColorLight(@ColorInt int color)
    {
        // Only the exact value 0 is ruled out; any other color counts as light when its relative
        // luminance, computed from RGB alone on a 0–1 scale, exceeds 0.5.
        return color != Color.TRANSPARENT && androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5d;
    }

    @ColorInt
    public static int layer(@ColorInt int backgroundColor, @ColorInt int overlayColor, @FloatRange(from = 0, to = 1) float overlayAlphaPercent)
    {
        // The percent multiplies the overlay's own alpha and is rounded; for example, alpha 255 at
        // 0.5 gives round(127.5) = 128.
        return layer(backgroundColor, androidx.core.graphics.ColorUtils.setAlphaComponent(overlayColor, Math.round(overlayAlphaPercent * (float) Color.alpha(overlayColor))));
    }

    @ColorInt
    public static int layer(@ColorInt int backgroundColor, @ColorInt int overlayColor)
    {
        // compositeColors draws its first argument over its second, so the overlay lands on the
        // background, and the result's alpha combines both.
        return androidx.core.graphics.ColorUtils.compositeColors(overlayColor, backgroundColor);
    }

    @ColorInt
    public static int layer(@NonNull View view, @AttrRes int backgroundColorAttr, @AttrRes int overlayColorAttr)
    {
        return layer(view, backgroundColorAttr, overlayColorAttr, FULL_OPACITY);
    }

    @ColorInt
    public static int layer(@NonNull View view, @AttrRes int backgroundColorAttr, @AttrRes int overlayColorAttr, @FloatRange(from = 0, to = 1) float overlayAlphaPercent)
    {
        // Both lookups throw when the view's theme lacks the attribute.
        return layer(getColor(view, backgroundColorAttr), getColor(view, overlayColorAttr), overlayAlphaPercent);
    }
}
