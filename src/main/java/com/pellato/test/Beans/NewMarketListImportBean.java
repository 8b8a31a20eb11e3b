/*
 * Mutable holder pairing a quotation's name and code with a list of quote items of the
 * MarketSingleConfigItemBean result type. Every field has a plain getter and setter with no
 * checks.
 */
package com.pellato.test.Beans;

import java.util.ArrayList;

public class NewMarketListImportBean {

    private String quotationName;
    private String quotationCode;
    /**
     * Declared as ArrayList rather than List, so setList accepts only that concrete type; getList
     * returns the stored list itself, so changes made through it show here.
     */
    private ArrayList<MarketSingleConfigItemBean.DataBean.ResultBean> list;

    public String getQuotationName() {
        return quotationName;
    }

    public void setQuotationName(String quotationName) {
        this.quotationName = quotationName;
    }

    public String getQuotationCode() {
        return quotationCode;
    }

    public void setQuotationCode(String quotationCode) {
        this.quotationCode = quotationCode;
    }

    public ArrayList<MarketSingleConfigItemBean.DataBean.ResultBean> getList() {
        return list;
    }

    public void setList(ArrayList<MarketSingleConfigItemBean.DataBean.ResultBean> list) {
        this.list = list;
    }
}
