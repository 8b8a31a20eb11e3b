/*
 * Holds five strings that are set through the constructor; there are no setters and the fields are
 * private, so no method here changes them later, though any of them is null if null was passed in.
 */
package com.pellato.test.Beans;

public class FiveStringBean {

    private String string1;
    private String string2;
    private String string3;
    private String string4;
    private String string5;

    /**
     * Arguments are stored in order, so new FiveStringBean("a", "b", "c", "d", "e") makes
     * getString3 return "c".
     */
    public FiveStringBean(String string1, String string2, String string3, String string4, String string5) {
        this.string1 = string1;
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
    }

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
