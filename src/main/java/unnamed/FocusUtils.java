/*
 * Makes a view focusable, including in touch mode, then requests focus.
 */
package unnamed;

import android.view.View;

public class FocusUtils {
    public static void requestTouchFocus(View v) {
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
    }

}
