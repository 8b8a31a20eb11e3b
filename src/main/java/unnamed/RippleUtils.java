/*
 * Builds and checks color state lists for ripple drawables. convertToRippleDrawableColor samples
 * the given colors at fixed state combinations through getColorForState, which also doubles the
 * alpha while DOUBLE_ALPHA_ENABLED is true, and packs the results into a new list. The state
 * arrays below serve both as lookup keys and as the new list's entries.
 * sanitizeRippleDrawableColor and shouldDrawRippleCompat are separate checks, one on a list and
 * one on a drawable state set.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.annotation.RestrictTo;
import androidx.annotation.ColorInt;
import androidx.annotation.VisibleForTesting;
import androidx.core.graphics.ColorUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RippleUtils {

    /**
     * Each array is a state combination that a view's current state must fully contain for a
     * lookup to match it.
     */
    private static final int[] PRESSED_STATE = new int[] {android.R.attr.state_pressed};
    private static final int[] HOVERED_FOCUSED_STATE =
            new int[] {android.R.attr.state_hovered, android.R.attr.state_focused};
    private static final int[] FOCUSED_STATE = new int[] {android.R.attr.state_focused};
    private static final int[] HOVERED_STATE = new int[] {android.R.attr.state_hovered};
    private static final int[] SELECTED_PRESSED_STATE =
            new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};
    private static final int[] SELECTED_HOVERED_FOCUSED_STATE =
            new int[] {
                    android.R.attr.state_selected,
                    android.R.attr.state_hovered,
                    android.R.attr.state_focused
            };
    private static final int[] SELECTED_FOCUSED_STATE =
            new int[] {android.R.attr.state_selected, android.R.attr.state_focused};
    private static final int[] SELECTED_HOVERED_STATE =
            new int[] {android.R.attr.state_selected, android.R.attr.state_hovered};
    private static final int[] SELECTED_STATE = new int[] {android.R.attr.state_selected};
    private static final int[] ENABLED_PRESSED_STATE =
            new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};

    // Ripple alpha is doubled.
    public static final boolean DOUBLE_ALPHA_ENABLED = true;

    @VisibleForTesting
    static final String NON_TRANSPARENT_DEFAULT_WARNING =
            "Use a non-transparent color for the default color as it will be used to finish"
                    + " ripple animations.";

    @VisibleForTesting
    static final String TAG = RippleUtils.class.getSimpleName();

    private RippleUtils() {
        // Private constructor to denote that this class is only for static method
    }

    /**
     * Converts a color state list into a ripple drawable color.
     *
     * @param rippleColor The ripple color
     * @return The color state list representing the color to use for the ripple
     */
    @NonNull
    public static ColorStateList convertToRippleDrawableColor(@Nullable ColorStateList rippleColor) {
        // The flag is a constant true, so only this two-entry branch runs. The ten-entry branch
        // below runs only if the flag is set to false.
        if (DOUBLE_ALPHA_ENABLED) {
            int[][] states = new int[2][];
            int[] colors = new int[2];
            int i = 0;

            // ColorStateList picks the first entry whose states all appear in the view's state, so
            // this selected entry must come before the catch-all. It takes the color the input
            // shows when selected and pressed.
            states[i] = SELECTED_STATE;
            colors[i] = getColorForState(rippleColor, SELECTED_PRESSED_STATE);
            i++;

            // StateSet.NOTHING acts as the fallback for all other states.
            states[i] = StateSet.NOTHING;
            // Every other state uses the input's pressed color, so the ripple color is set by what
            // the input shows when pressed, not by its default.
            colors[i] = getColorForState(rippleColor, PRESSED_STATE);
            i++;

            return new ColorStateList(states, colors);
        } else {
            // Entries run from most to least specific because the first match wins. For example, a
            // selected and focused view skips the first two entries and matches
            // SELECTED_FOCUSED_STATE before the plain FOCUSED_STATE can.
            int[][] states = new int[10][];
            int[] colors = new int[10];
            int i = 0;

            states[i] = SELECTED_PRESSED_STATE;
            colors[i] = getColorForState(rippleColor, SELECTED_PRESSED_STATE);
            i++;

            states[i] = SELECTED_HOVERED_FOCUSED_STATE;
            colors[i] = getColorForState(rippleColor, SELECTED_HOVERED_FOCUSED_STATE);
            i++;

            states[i] = SELECTED_FOCUSED_STATE;
            colors[i] = getColorForState(rippleColor, SELECTED_FOCUSED_STATE);
            i++;

            states[i] = SELECTED_HOVERED_STATE;
            colors[i] = getColorForState(rippleColor, SELECTED_HOVERED_STATE);
            i++;

            states[i] = SELECTED_STATE;
            // A selected view with no press, hover or focus gets no ripple color.
            colors[i] = Color.TRANSPARENT;
            i++;

            states[i] = PRESSED_STATE;
            colors[i] = getColorForState(rippleColor, PRESSED_STATE);
            i++;

            states[i] = HOVERED_FOCUSED_STATE;
            colors[i] = getColorForState(rippleColor, HOVERED_FOCUSED_STATE);
            i++;

            states[i] = FOCUSED_STATE;
            colors[i] = getColorForState(rippleColor, FOCUSED_STATE);
            i++;

            states[i] = HOVERED_STATE;
            colors[i] = getColorForState(rippleColor, HOVERED_STATE);
            i++;

            // StateSet.NOTHING acts as the fallback for all other states.
            states[i] = StateSet.NOTHING;
            colors[i] = Color.TRANSPARENT;
            i++;

            return new ColorStateList(states, colors);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @ColorInt
    private static int doubleAlpha(@ColorInt int color) {
        // Doubles the alpha channel and caps it at 255, leaving red, green and blue unchanged. An
        // alpha of 0x40 (64) becomes 128, while 200 would give 400 and is clamped to 255.
        return ColorUtils.setAlphaComponent(
                color, Math.min(Color.alpha(color) * 2, 255));
    }

    @ColorInt
    private static int getColorForState(
            @Nullable ColorStateList rippleColor, int[] state) {
        // A null list yields 0, which is fully transparent and stays 0 after doubling.
        int color = 0;
        if (rippleColor != null) {
            // States the list has no entry for fall back to its default color.
            color = rippleColor.getColorForState(state, rippleColor.getDefaultColor());
        }
        return DOUBLE_ALPHA_ENABLED ? doubleAlpha(color) : color;
    }

    /**
     * Returns the given color state list, or a transparent one if it is null. Warns on API 27 and
     * below when the default color is transparent but the enabled-pressed color is not.
     */
    @NonNull
    public static ColorStateList sanitizeRippleDrawableColor(@Nullable ColorStateList rippleColor) {
        if (rippleColor != null) {
            // With 0 as the fallback, a list that has no entry matching enabled and pressed counts
            // as transparent there and never triggers the warning.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                    && Color.alpha(rippleColor.getDefaultColor()) == 0
                    && Color.alpha(rippleColor.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
                Log.w(TAG, NON_TRANSPARENT_DEFAULT_WARNING);
            }
            return rippleColor;
        } else {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }
    }

    /**
     * Returns true when the state set holds state_enabled plus at least one of pressed, focused or
     * hovered. For example, {enabled, focused} gives true, {pressed} alone gives false, and an
     * empty array gives false.
     */
    public static boolean shouldDrawRippleCompat(@NonNull int[] stateSet) {
        boolean enabled = false;
        boolean pressedFocusedOrHovered = false;

        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                pressedFocusedOrHovered = true;
            }
        }

        return enabled && pressedFocusedOrHovered;
    }
}
