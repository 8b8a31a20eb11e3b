package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.BlendMode;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.core.graphics.BlendModeCompat;

/**
 * A Compat class that allows us to create {@link ColorFilter} directly from a color and a
 * {@link BlendModeCompat} on any Android version, seamlessly handling the conversion in behind the
 * scene from {@link BlendModeCompat} to Android's native {@link BlendMode}
 */
public class ColorFilterCompat {

    /**
     * Only static methods are offered, so instances cannot be created.
     */
    private ColorFilterCompat() {

    }

    /**
     * Creates a {@link ColorFilter} that can be used to tint colors with a {@link BlendModeCompat}
     *
     * The {@link ColorFilter} can be attached to a {@link android.graphics.Paint} object or it
     * may be used in the function
     * {@link android.graphics.drawable.Drawable#setColorFilter(ColorFilter)}
     *
     * @param color The color to draw elements with
     * @param blendModeCompat The {@link BlendModeCompat} to apply to ensure the color is painted onto the
     * destination
     * @return ColorFilter or null if the BlendMode arguments are not supported
     */
    @Nullable
    public static ColorFilter createBlendModeColorFilterCompat(int color,
                                                               @NonNull BlendModeCompat blendModeCompat) {

        // BlendMode filters exist only from Q on; older versions fall back to PorterDuff modes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BlendMode blendMode = BlendModeConverter.toBlendMode(blendModeCompat);
            // Null is returned when the compat mode has no BlendMode counterpart.
            return blendMode != null ?
                    BlendModeFilters.createBlendModeFilter(color, blendMode) : null;
        } else {
            PorterDuff.Mode mode = BlendModeConverter.toPorterDuffMode(blendModeCompat);
            // Null is returned when the compat mode has no PorterDuff counterpart on this version.
            return mode != null ? new PorterDuffColorFilter(color, mode) : null;
        }
    }
}
