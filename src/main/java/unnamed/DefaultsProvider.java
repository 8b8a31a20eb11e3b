/*
 * Supplies fixed popup defaults: centered gravity and zero for alpha, scale, offset and padding.
 * The factory argument is never read, so every factory gets the same values.
 */
package unnamed;

import android.view.Gravity;

public final class DefaultsProvider {
    public static int getDefaultGravity(PopupViewFactory factory) {
        return Gravity.CENTER;
    }

    public static float getDefaultAlpha(PopupViewFactory factory) {
        return 0.0f;
    }

    public static float getDefaultScale(PopupViewFactory factory) {
        return 0.0f;
    }

    public static int getDefaultOffset(PopupViewFactory factory) {
        return 0;
    }

    public static int getDefaultPadding(PopupViewFactory factory) {
        return 0;
    }
}
