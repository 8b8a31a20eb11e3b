/*
 * A submenu that handles its own item change and then passes the same notification to its parent
 * menu, so the parent also refreshes.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SubMenuWrapper extends androidx.appcompat.view.menu.SubMenuBuilder {

    public SubMenuWrapper(
            Context context, MenuWithSubMenus parentMenu, androidx.appcompat.view.menu.MenuItemImpl item) {
        super(context, parentMenu, item);
    }

    @Override
    public void onItemsChanged(boolean structureChanged) {
        super.onItemsChanged(structureChanged);
        // The parent is cast to MenuBuilder, and a parent of any other type would throw
        // ClassCastException here.
        androidx.appcompat.view.menu.MenuBuilder implMenu =
                (androidx.appcompat.view.menu.MenuBuilder) getParentMenu();
        implMenu.onItemsChanged(structureChanged);
    }
}
