/*
 * Keeps three independent strings named large, middle and small. A getter returns null for any of
 * them that was never set, with no fallback to another.
 */
package com.pellato.test.Beans;

import java.io.Serializable;

public class CommonImageUrlBean implements Serializable {
    /**
     * Fixed, so Java serialization still accepts older streams after compatible field changes.
     */
    private static final long serialVersionUID = 1880888979521860513L;

    private String large;
    private String small;
    private String middle;

    public String getLarge() {
        return large;
    }

    public String getMiddle() {
        return middle;
    }

    public String getSmall() {
        return small;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public void setSmall(String small) {
        this.small = small;
    }
}
