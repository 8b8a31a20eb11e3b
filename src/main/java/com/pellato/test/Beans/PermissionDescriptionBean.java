package com.pellato.test.Beans;

public class PermissionDescriptionBean {

    private String title;
    private String description;
    private int icon;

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
