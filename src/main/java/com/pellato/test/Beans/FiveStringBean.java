package com.pellato.test.Beans;

public class FiveStringBean {

    private String string1;
    private String string2;
    private String string3;
    private String string4;
    private String string5;

    public String getString1() {
        return string1;
    }

    public String getString2() {
        return string2;
    }

    public String getString3() {
        return string3;
    }

    public String getString4() {
        return string4;
    }

    public String getString5() {
        return string5;
    }
}
