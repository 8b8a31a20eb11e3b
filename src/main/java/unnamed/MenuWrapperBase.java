/*
 * Keeps one wrapper for each support menu item and each support submenu, made on first lookup, so
 * repeated lookups of the same object return the same wrapper; objects of other types pass through
 * unwrapped. Subclasses call internalClear, removeItemsByGroup and removeItemById to drop cached
 * wrappers when the underlying menu changes. Both maps stay null until first needed, so every
 * method that reads them checks for null first.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

abstract class MenuWrapperBase {
  final Context context;

  /**
   * Keyed by the support item itself; the map is created on the first wrapped item.
   */
  private SimpleArrayMap<SupportMenuItem, MenuItem> menuItemMap;
  private SimpleArrayMap<SupportSubMenu, SubMenu> subMenuMap;

  MenuWrapperBase(Context context) {
    this.context = context;
  }

  final MenuItem getMenuItemWrapper(final MenuItem menuItem) {
    if (menuItem instanceof SupportMenuItem) {
      SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
      if (menuItemMap == null) {
        menuItemMap = new SimpleArrayMap<>();
      }
      // Looks up by the original menuItem reference, which is the same object as supportMenuItem.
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
    if (subMenu instanceof SupportSubMenu) {
      SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
      if (subMenuMap == null) {
        subMenuMap = new SimpleArrayMap<>();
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

    // After removeAt, later entries shift down one slot, so i is decremented and the trailing i++
    // revisits the same index; e.g. with keys at 0, 1, 2 and key 0 matching, the old key 1 moves
    // to 0, and i goes to -1 and then back to 0.
    for (int i = 0; i < menuItemMap.size(); ) {
      SupportMenuItem item = menuItemMap.keyAt(i);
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

    // Stops at the first match, so only one cached wrapper is dropped even if several items share
    // the id.
    for (int i = 0; i < menuItemMap.size(); ) {
      SupportMenuItem item = menuItemMap.keyAt(i);
      if (item.getItemId() == id) {
        menuItemMap.removeAt(i);
        break;
      }
      i++;
    }
  }
}
