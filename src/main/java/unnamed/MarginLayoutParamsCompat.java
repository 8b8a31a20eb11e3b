/*
 * Static helpers for ViewGroup.MarginLayoutParams layout direction and start/end margins. Every
 * method except getLayoutDirection simply forwards to the params object, and the private
 * constructor prevents instances.
 */
package unnamed;

import android.view.ViewGroup;

public final class MarginLayoutParamsCompat {
    private MarginLayoutParamsCompat() {
    }

    public static int getLayoutDirection(ViewGroup.MarginLayoutParams lp) {
        int resolved = lp.getLayoutDirection();
        // Any value other than 0 (left-to-right) or 1 (right-to-left) is reported as 0, so callers
        // only ever see those two.
        if (resolved != 1 && resolved != 0) {
            return 0;
        }
        return resolved;
    }

    public static void setLayoutDirection(ViewGroup.MarginLayoutParams lp, int layoutDirection) {
        lp.setLayoutDirection(layoutDirection);
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginEnd();
    }

    public static int getMarginStart(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginStart();
    }

    public static boolean isMarginRelative(ViewGroup.MarginLayoutParams lp) {
        return lp.isMarginRelative();
    }

    public static void resolveLayoutDirection(ViewGroup.MarginLayoutParams lp, int layoutDirection) {
        lp.resolveLayoutDirection(layoutDirection);
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams lp, int marginEnd) {
        lp.setMarginEnd(marginEnd);
    }

    public static void setMarginStart(ViewGroup.MarginLayoutParams lp,
        int marginStart) {
        lp.setMarginStart(marginStart);
    }
}
