package com.pellato.test.Beans;

public class QuotationTitleBean {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
