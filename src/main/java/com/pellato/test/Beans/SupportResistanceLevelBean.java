/*
 * Holds a code, a name and an image, all set once through the constructor; no method changes them
 * afterward, so each instance stays as built.
 */
package com.pellato.test.Beans;

public class SupportResistanceLevelBean {

    private String code;
    private String name;
    private String image;

    public SupportResistanceLevelBean(String code, String name, String image) {
        this.code = code;
        this.name = name;
        this.image = image;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
