package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * Caches one wrapper per support item and sub-menu, so repeated calls return the same wrapper. The
 * maps are created on first use.
 */
abstract class MenuWrapperBase {
  final Context context;

  private SimpleMap<MenuItemInterface, MenuItem> menuItemMap;
  private SimpleMap<SubMenuItem, SubMenu> subMenuMap;

  MenuWrapperBase(Context context) {
    this.context = context;
  }

  /**
   * Items that are not MenuItemInterface are returned unchanged and not cached.
   */
  final MenuItem getMenuItemWrapper(final MenuItem menuItem) {
    if (menuItem instanceof MenuItemInterface) {
      MenuItemInterface supportMenuItem = (MenuItemInterface) menuItem;
      if (menuItemMap == null) {
        menuItemMap = new SimpleMap<>();
      }
      MenuItem wrappedItem = menuItemMap.get(menuItem);
      if (wrappedItem == null) {
        wrappedItem = new MenuItemWrapper(context, supportMenuItem);
        menuItemMap.put(supportMenuItem, wrappedItem);
      }
      return wrappedItem;
    }
    return menuItem;
  }

  final SubMenu getSubMenuWrapper(final SubMenu subMenu) {
    if (subMenu instanceof SubMenuItem) {
      SubMenuItem supportSubMenu = (SubMenuItem) subMenu;
      if (subMenuMap == null) {
        subMenuMap = new SimpleMap<>();
      }
      SubMenu wrappedMenu = subMenuMap.get(supportSubMenu);
      if (wrappedMenu == null) {
        wrappedMenu = new SubMenuWrapper2(context, supportSubMenu);
        subMenuMap.put(supportSubMenu, wrappedMenu);
      }
      return wrappedMenu;
    }
    return subMenu;
  }

  final void internalClear() {
    if (menuItemMap != null) {
      menuItemMap.clear();
    }
    if (subMenuMap != null) {
      subMenuMap.clear();
    }
  }

  final void removeItemsByGroup(final int groupId) {
    if (menuItemMap == null) {
      // Nothing to remove
      return;
    }

    // removeAt shifts later entries down, so i is decremented to revisit the same index.
    for (int i = 0; i < menuItemMap.size(); ) {
      MenuItemInterface item = menuItemMap.keyAt(i);
      if (item.getGroupId() == groupId) {
        menuItemMap.removeAt(i);
        i--;
      }
      i++;
    }
  }

  final void removeItemById(final int id) {
    if (menuItemMap == null) {
      // Nothing to remove
      return;
    }

    // Only the first entry with this id is removed. The sub-menu map is never touched here.
    for (int i = 0; i < menuItemMap.size(); ) {
      MenuItemInterface item = menuItemMap.keyAt(i);
      if (item.getItemId() == id) {
        menuItemMap.removeAt(i);
        break;
      }
      i++;
    }
  }
}
