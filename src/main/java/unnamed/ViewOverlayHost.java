package unnamed;
import androidx.annotation.NonNull;

import android.view.View;

/**
 * Overlay that can also hold child views.
 */
interface ViewOverlayHost extends DrawableCallbackHost {
    /**
     * Adds a child view to this overlay. remove takes it out again.
     */
    void add(@NonNull View child);
    void remove(@NonNull View child);
}
