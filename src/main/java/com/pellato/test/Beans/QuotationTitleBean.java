/*
 * Code and name pair set once by the constructor and read through getters.
 */
package com.pellato.test.Beans;

public class QuotationTitleBean {

    private String name;
    private String code;

    /**
     * Takes code before name, the reverse of the field order, so swapped arguments compile
     * silently.
     */
    public QuotationTitleBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
