package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;
import java.lang.reflect.Method;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.WrappedDrawable;

/**
 * Helper for accessing features in {@link Drawable}.
 */
public final class DrawableCompat {
    /**
     * This class only holds static methods. Each method calls the matching Drawable method
     * directly, with no API-level check, so callers get the platform's own behavior and its
     * minimum API level.
     */
    private DrawableCompat() {
    }

    private static final String TAG = "DrawableCompat";

    private static Method reflectedMethod;
    private static boolean reflectedMethodFetched;
    private static Method reflectedSecondMethod;
    private static boolean reflectedSecondMethodFetched;

    /**
     * Return the layout direction of a given Drawable.
     *
     * @param drawable Drawable to retrieve layout direction from
     * @return the resolved layout direction for the drawable
     * @see #setLayoutDirection(Drawable, int)
     */
    public static int getLayoutDirection(@NonNull Drawable drawable) {
        return drawable.getLayoutDirection();

    }

    /**
     * Set the layout direction for a given Drawable.
     *
     * @param drawable        Drawable to set layout direction to
     * @param layoutDirection the resolved layout direction to be set
     * @return {@code true} if the layout direction change has caused the
     * appearance of the Drawable to change such that it needs to be
     * re-drawn.
     * @see #getLayoutDirection(Drawable)
     */
    public static boolean setLayoutDirection(@NonNull Drawable drawable, int layoutDirection) {
        // A true result means the drawable's appearance changed, and the caller should redraw it.
        return drawable.setLayoutDirection(layoutDirection);

    }

    /**
     * Specifies the hotspot's location within the drawable.
     *
     * @param x The X coordinate of the center of the hotspot
     * @param y The Y coordinate of the center of the hotspot
     */
    public static void setHotspot(@NonNull Drawable drawable, float x, float y) {
        drawable.setHotspot(x, y);

    }

    /**
     * Sets the bounds to which the hotspot is constrained, if they should be
     * different from the drawable bounds.
     *
     * @param left   position in pixels of the left bound
     * @param top    position in pixels of the top bound
     * @param right  position in pixels of the right bound
     * @param bottom position in pixels of the bottom bound
     */
    public static void setHotspotBounds(@NonNull Drawable drawable, int left, int top, int right,
                                        int bottom) {
        drawable.setHotspotBounds(left, top, right, bottom);

    }

    /**
     * Sets whether this drawable should automatically mirror itself.
     *
     * @param mirrored Whether the drawable should mirror itself automatically.
     */
    public static void setAutoMirrored(@NonNull Drawable drawable, boolean mirrored) {
        drawable.setAutoMirrored(mirrored);
    }

    /**
     * @return Whether this drawable is automatically mirrored.
     */
    public static boolean isAutoMirrored(@NonNull Drawable drawable) {
        return drawable.isAutoMirrored();
    }

    /**
     * Fills in the attributes from the resource in the given array.
     *
     * @param drawable The Drawable object to inflate values into.
     * @param res      resources to use in loading resources
     * @param parser   parser to use in loading data
     * @param attrs    element attributes
     * @param theme    theme to apply, may be {@code null}
     * @throws XmlPullParserException if an error occurs in the XML parser
     * @throws IOException            if an error occurs reading resources or XML data
     */
    public static void inflate(@NonNull Drawable drawable, @NonNull Resources res,
                               @NonNull XmlPullParser parser, @NonNull AttributeSet attrs, @Nullable Resources.Theme theme)
            throws XmlPullParserException, IOException {
        drawable.inflate(res, parser, attrs, theme);

    }

    /**
     * Applies a theme to the drawable.
     *
     * @param t the theme to apply
     * @see #canApplyTheme(Drawable)
     */
    public static void applyTheme(@NonNull Drawable drawable, @NonNull Resources.Theme t) {
        drawable.applyTheme(t);

    }

    /**
     * Returns whether calling {@link #applyTheme(Drawable, Resources.Theme)} will have any effect.
     *
     * @return true if this drawable will be themed
     * @see #applyTheme(Drawable, Resources.Theme)
     */
    public static boolean canApplyTheme(@NonNull Drawable drawable) {
        boolean result;
        result = drawable.canApplyTheme();
        return result;

    }

    /**
     * Sets the tint for this drawable.
     *
     * @param tint Color to use as a tint
     */
    public static void setTint(@NonNull Drawable drawable, @ColorInt int tint) {
        drawable.setTint(tint);
    }

    /**
     * Specifies tint color for this drawable as a color state list.
     */
    public static void setTintList(@NonNull Drawable drawable, @Nullable ColorStateList tint) {
        // Passing null clears any tint list set before.
        drawable.setTintList(tint);

    }

    /**
     * Specifies a tint blending mode for this drawable.
     *
     * @see PorterDuff.Mode
     */
    public static void setTintMode(@NonNull Drawable drawable, @NonNull PorterDuff.Mode tintMode) {
        drawable.setTintMode(tintMode);
    }

    /**
     * Return the current alpha value for the drawable. This is the alpha
     * value that was set by {@link Drawable#setAlpha(int)}.
     *
     * @return The alpha value
     */
    public static int getAlpha(@NonNull Drawable drawable) {
        return drawable.getAlpha();

    }

    /**
     * Returns the drawable held by the given wrapper, or the drawable itself if it is not a wrapper.
     */
    public static <T extends Drawable> T unwrap(@NonNull Drawable drawable) {
        // Only one level of wrapping is removed, so a wrapper nested inside another wrapper comes
        // back still wrapped. T is not checked here, and a wrong target type shows up as a
        // ClassCastException at the caller's assignment.
        Drawable inner = drawable;
        if (inner instanceof WrappedDrawable) {
            return (T) ((WrappedDrawable) inner).getWrappedDrawable();
        }
        return (T) inner;
    }

    /**
     * Return the current color filter, if any.
     *
     * @return the current color filter, or {@code null} if none set
     */
    public static ColorFilter getColorFilter(@NonNull Drawable drawable) {
        return drawable.getColorFilter();

    }

    /**
     * Clears the Drawable's color filter.
     */
    public static void clearColorFilter(@NonNull Drawable drawable) {
        drawable.clearColorFilter();
    }

    /**
     * Jumps the drawable to its current state.
     */
    @Deprecated
    public static void jumpToCurrentState(@NonNull Drawable drawable) {
        drawable.jumpToCurrentState();
    }

    /**
     * Returns the given drawable unchanged.
     */
    public static Drawable wrap(@NonNull Drawable drawable) {
        // No wrapper is created. Tint, mode or filter changes made on the result change the passed
        // drawable itself, and unwrap() returns it unchanged.
        return drawable;
    }
}
