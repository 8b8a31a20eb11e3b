package unnamed;
import androidx.annotation.NonNull;

import androidx.lifecycle.Lifecycle;

/**
 * Utility class for {@link Lifecycle}-related helpers.
 */
public final class LifecycleUtils {

    /**
     * @param lifecycleOwner A {@link LegacyLifecycleOwner}.
     * @return The {@link Lifecycle} for the provided {@link LegacyLifecycleOwner}.
     */
    @NonNull
    public static Lifecycle getLifecycle(LegacyLifecycleOwner lifecycleOwner) {
        return lifecycleOwner.getLifecycle();
    }
}
