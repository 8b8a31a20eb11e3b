/*
 * Adapts a title and two icon ids to the TabItem interface.
 */
package com.pellato.test.Beans;

import unnamed.TabItem;

public class TabEntity implements TabItem {
    public String title;
    public int selectedIcon;
    public int unSelectedIcon;

    /**
     * Sets only the title; both icon fields stay 0 until assigned directly.
     */
    public TabEntity(String title) {
        this.title=title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
