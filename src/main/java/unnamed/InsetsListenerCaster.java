/*
 * Unchecked cast to a controllable-insets change listener: a non-listener throws
 * ClassCastException, null stays null.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class InsetsListenerCaster {

    public static WindowInsetsController.OnControllableInsetsChangedListener asInsetsListener(Object listener) {
        return (WindowInsetsController.OnControllableInsetsChangedListener) listener;
    }
}
