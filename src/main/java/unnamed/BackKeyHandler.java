/*
 * Contract for objects that handle key-down events and back navigation, each returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface BackKeyHandler {
    boolean onKeyDown(int keyCode, KeyEvent event);

    boolean back();

}
