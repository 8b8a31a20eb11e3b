/*
 * Nested-scroll callback extending NestedScrollCallbacks with an onNestedScroll variant that also
 * takes a consumed array.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.view.View;

public interface NestedScrollCallback extends NestedScrollCallbacks {

    void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed,
                        int type, @NonNull int consumed[]);
}
