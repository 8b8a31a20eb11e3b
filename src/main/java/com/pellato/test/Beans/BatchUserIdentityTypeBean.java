/*
 * Read-only pair of icon strings, both null unless filled by reflection.
 */
package com.pellato.test.Beans;

public class BatchUserIdentityTypeBean {

    private String bigIcon;
    private String icon;

    public String getBigIcon() {
        return bigIcon;
    }

    public String getIcon() {
        return icon;
    }
}
