/*
 * Single-method callback reporting whether the navigation bar is shown, with its
 * NavigationBarType.
 */
package unnamed;

import com.gyf.immersionbar.NavigationBarType;

public interface NavigationBarListener {
    void onNavigationBarChange(boolean show, NavigationBarType type);
}
