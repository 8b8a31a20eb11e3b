package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

/**
 * Helper class for creating blend mode color filters.
 */
public final class BlendModeFilters {
    /**
     * Wraps the BlendModeColorFilter constructor, which exists only from API level 29.
     */
    public static BlendModeColorFilter createBlendModeFilter(int foregroundColor,
                                                             BlendMode mode) {
        return new BlendModeColorFilter(foregroundColor, mode);
    }
}
