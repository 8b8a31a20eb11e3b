/*
 * Holds an int code, a message and a rollback flag around a payload typed as
 * DiscussionRelatedTopicBean.DataBean, so the payload's fields are defined there. Every member is
 * a plain accessor, and until set the fields read as 0, null and false.
 */
package com.pellato.test.Beans;

public class TopicDetailBean {

    private int code;
    private DiscussionRelatedTopicBean.DataBean data;
    private boolean rollback;
    private String message;

    public int getCode() {
        return code;
    }

    public DiscussionRelatedTopicBean.DataBean getData() {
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

    public void setData(DiscussionRelatedTopicBean.DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }
}
