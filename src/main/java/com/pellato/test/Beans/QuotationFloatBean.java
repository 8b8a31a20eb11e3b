/*
 * Stores a quotation's name, code, range strings and x and y ints, all set once by the
 * constructor.
 */
package com.pellato.test.Beans;

public class QuotationFloatBean {

    private String name;
    private String code;
    private String range;
    private String rangePercent;
    /**
     * x and y are plain ints with no bounds check in the constructor.
     */
    private int x;
    private int y;

    public QuotationFloatBean(String name, String code, String range, String rangePercent, int x, int y) {
        this.name = name;
        this.code = code;
        this.range = range;
        this.rangePercent = rangePercent;
        this.x = x;
        this.y = y;
    }
}
