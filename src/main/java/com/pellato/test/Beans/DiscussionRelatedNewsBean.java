/*
 * Holds an int code, a message, a rollback flag and a list of
 * DiscussionBean.DataBean.DiscussionItemBean items, reusing that nested type instead of declaring
 * its own; the setters store values and the getters return them unchanged.
 */
package com.pellato.test.Beans;

import java.util.ArrayList;

public class DiscussionRelatedNewsBean {

    private int code;
    /**
     * The list is kept by reference, so changes made to it after setData are visible through
     * getData.
     */
    private ArrayList<DiscussionBean.DataBean.DiscussionItemBean> data;
    private String message;
    private boolean rollback;

    public int getCode() {
        return code;
    }

    public ArrayList<DiscussionBean.DataBean.DiscussionItemBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRollback() {
        return rollback;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(ArrayList<DiscussionBean.DataBean.DiscussionItemBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }
}
