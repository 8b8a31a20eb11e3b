/*
 * Extends NestedScrollParent with nested-scroll callbacks that each take an extra int type
 * argument. An implementing parent view can therefore tell which kind of scroll each start,
 * accept, pre-scroll, scroll and stop event belongs to.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.view.View;

public interface NestedScrollCallbacks extends NestedScrollParent {
    boolean onStartNestedScroll(@NonNull View child, @NonNull View target,
                                int axes, int type);

    void onNestedScrollAccepted(@NonNull View child, @NonNull View target,
                                int axes, int type);

    void onStopNestedScroll(@NonNull View target, int type);

    void onNestedPreScroll(@NonNull View target, int dx, int dy,
                           @NonNull int[] consumed, int type);

    void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed, int type);
}
