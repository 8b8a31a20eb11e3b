package unnamed;
import androidx.annotation.NonNull;

import android.view.View;

/**
 * This interface should be implemented by {@link android.view.ViewGroup} derivatives that wish
 * to support scrolling operations delegated by a nested child view.
 *
 */
public interface NestedScrollParent {
    void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int nestedScrollAxes);

    void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY);

    /**
     * Returning true accepts the nested scroll, and only then are the other callbacks delivered
     * for it.
     */
    boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int nestedScrollAxes);

    /**
     * The parent writes the distance it consumed before the child scrolls, x into consumed[0] and
     * y into consumed[1].
     */
    void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed);

    int getNestedScrollAxes();

    void onStopNestedScroll(@NonNull View target);
}
