/*
 * Wraps a list of followed channel entries in a msg, type and status envelope. Each entry holds a
 * subscription value, titles, a channel id, HTML text and an image string. Accessors read and
 * write fields directly.
 */
package com.pellato.test.Beans;

import java.util.List;

public class MyFocusBean {

    private String msg;
    private String type;
    private int status;
    /**
     * A list rather than a single object. It is null until setData runs, and an empty list is
     * stored as given.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * isSubscribe is a String, not a boolean, so callers compare its text, and an absent value
         * reads as null.
         */
        private String isSubscribe;
        private String subDoctitle;
        private String channelId;
        private String title;
        /**
         * docHtml is kept as raw text; nothing here parses or escapes it.
         */
        private String docHtml;
        private String image;

        public String getIsSubscribe() {
            return isSubscribe;
        }

        public String getSubDoctitle() {
            return subDoctitle;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getTitle() {
            return title;
        }

        public String getDocHtml() {
            return docHtml;
        }

        public String getImage() {
            return image;
        }

        public void setIsSubscribe(String isSubscribe) {
            this.isSubscribe = isSubscribe;
        }

        public void setSubDoctitle(String subDoctitle) {
            this.subDoctitle = subDoctitle;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDocHtml(String docHtml) {
            this.docHtml = docHtml;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
