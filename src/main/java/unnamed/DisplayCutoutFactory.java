/*
 * Builds a DisplayCutout by passing the safe insets and one bounding rectangle per screen edge
 * straight to its constructor.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

public final class DisplayCutoutFactory {

    public static DisplayCutout createDisplayCutout(Insets safeInset, Rect boundLeft,
        Rect boundTop, Rect boundRight, Rect boundBottom) {
        return new DisplayCutout(safeInset, boundLeft, boundTop, boundRight, boundBottom);
    }
}
