/*
 * Holds an icon, title and description set once by the constructor and read through getters.
 */
package com.pellato.test.Beans;

public class PermissionDescriptionBean {

    private String title;
    private String description;
    /**
     * Kept as an int id; the constructor takes it first, before title and description, unlike the
     * field order.
     */
    private int icon;

    public PermissionDescriptionBean(int icon, String title, String description) {
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIcon() {
        return icon;
    }
}
