/*
 * Declares bit-layout constants on top of Menu. USER_MASK covers the low 16 bits and CATEGORY_MASK
 * the high 16. A category value moved left by CATEGORY_SHIFT lands in the high half, so 1 becomes
 * 0x00010000.
 */
package unnamed;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP_PREFIX;

import android.view.KeyEvent;
import android.view.Menu;

import androidx.annotation.RestrictTo;

@RestrictTo(LIBRARY_GROUP_PREFIX)
public interface DividerMenu extends Menu {
    public static final int USER_MASK       = 0x0000ffff;
    public static final int CATEGORY_SHIFT  = 16;
    public static final int FLAG_SHIFT = 4;
    public static final int CATEGORY_MASK   = 0xffff0000;
    /**
     * Joins six KeyEvent meta flags, so any other modifier bit falls outside this mask.
     */
    public static final int SUPPORTED_MODIFIERS_MASK = KeyEvent.META_META_ON
            | KeyEvent.META_CTRL_ON | KeyEvent.META_ALT_ON
            | KeyEvent.META_SHIFT_ON | KeyEvent.META_SYM_ON | KeyEvent.META_FUNCTION_ON;
    public static final int NONE      = 0;

    @Override
    void setGroupDividerEnabled(boolean visible);
}
