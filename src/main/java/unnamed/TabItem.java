/*
 * Supplies a tab's title and its selected and unselected icon drawables.
 */
package unnamed;

import androidx.annotation.DrawableRes;

public interface TabItem {

    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
