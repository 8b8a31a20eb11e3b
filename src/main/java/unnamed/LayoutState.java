/*
 * Mutable holder of size, offset, visibility, span and selection values. The STATE_ constants are
 * distinct codes 0 to 3, and spanSizes may be null.
 */
package unnamed;
import androidx.annotation.Nullable;

class LayoutState {

    static final int STATE_NONE     = 0x00;

    static final int STATE_DRAGGING = 0x01;

    static final int STATE_SETTLING = 0x02;

    static final int STATE_FLING    = 0x03;

    int   width;

    int   height;

    int   offsetX;

    int   offsetY;

    int   marginStart;

    boolean isVisible;

    boolean  isEnabled;

    int spanCount;

    int selectedIndex;

    int pendingCount;

    @Nullable
    int[] spanSizes;
}
