/*
 * Carries one result made of a rollback flag, an int code, a message and a single
 * DiscussionBean.DataBean.DiscussionItemBean as its data, so any change to that nested type
 * changes what this bean holds.
 */
package com.pellato.test.Beans;

public class ArticleDetailBean {

    private boolean rollback;
    private int code;
    private DiscussionBean.DataBean.DiscussionItemBean data;
    private String message;

    public boolean isRollback() {
        return rollback;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DiscussionBean.DataBean.DiscussionItemBean getData() {
        return data;
    }

    public void setData(DiscussionBean.DataBean.DiscussionItemBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}
