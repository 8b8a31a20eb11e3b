package unnamed;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;
import androidx.core.graphics.BlendModeCompat;

/**
 * Turns a BlendModeCompat into the platform's BlendMode (API 29+) or PorterDuff.Mode.
 */
final class BlendModeConverter {
    private BlendModeConverter() {
    }

    /** BlendModeCompat names each BlendMode by the same name. */
    static BlendMode toBlendMode(BlendModeCompat blendModeCompat) {
        return BlendMode.valueOf(blendModeCompat.name());
    }

    /** PLUS is PorterDuff's ADD and MODULATE its MULTIPLY; modes PorterDuff lacks give null. */
    @Nullable
    static PorterDuff.Mode toPorterDuffMode(BlendModeCompat blendModeCompat) {
        switch (blendModeCompat) {
            case PLUS:
                return PorterDuff.Mode.ADD;
            case MODULATE:
                return PorterDuff.Mode.MULTIPLY;
            default:
                try {
                    return PorterDuff.Mode.valueOf(blendModeCompat.name());
                } catch (IllegalArgumentException e) {
                    return null;
                }
        }
    }
}
