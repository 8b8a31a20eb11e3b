/*
 * Menu builder whose addSubMenu attaches a SubMenuWrapper, built from this menu and the new item,
 * to each submenu item it creates.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;
import android.view.SubMenu;

import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MenuWithSubMenus extends MenuBuilder {

    public MenuWithSubMenus(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
        // addInternal creates and registers the item in this menu, and the cast relies on it
        // returning a MenuItemImpl.
        MenuItemImpl item = (MenuItemImpl) addInternal(group, id, categoryOrder, title);
        SubMenuWrapper subMenu = new SubMenuWrapper(getContext(), this, item);
        // Without this link the item would not report having a submenu.
        item.setSubMenu(subMenu);
        return subMenu;
    }
}
