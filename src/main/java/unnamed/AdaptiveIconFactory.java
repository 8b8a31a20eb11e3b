/*
 * Builds an AdaptiveIconDrawable by passing the given background and foreground drawables straight
 * to its constructor, with no checks or changes of its own.
 */
package unnamed;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

/**
 * Creates AdaptiveIconDrawable instances.
 */
public final class AdaptiveIconFactory {

    public static AdaptiveIconDrawable createAdaptiveIcon(Drawable backgroundDrawable,
                                                          Drawable foregroundDrawable) {
        return new AdaptiveIconDrawable(backgroundDrawable, foregroundDrawable);
    }
}
