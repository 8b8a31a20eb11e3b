/*
 * Holds a response made of an int code, a String message, a boolean rollback flag and a list of
 * DataBean entries, each with a type, two ids, a name and two picture strings. Every member is a
 * plain getter or setter with no checks or copies.
 */
package com.pellato.test.Beans;

import java.util.List;

public class HomeBannerBean {

    private int code;
    private String message;
    private boolean rollback;
    /**
     * Null until set, so callers must handle both a null list and an empty one.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRollback() {
        return rollback;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String type;
        private String contentId;
        private String picLink;
        private String name;
        /**
         * id is an int while contentId is a String, so the two can't be swapped or compared
         * without converting one side.
         */
        private int id;
        private String picUrl;

        public String getType() {
            return type;
        }

        public String getContentId() {
            return contentId;
        }

        public String getPicLink() {
            return picLink;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setPicLink(String picLink) {
            this.picLink = picLink;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
