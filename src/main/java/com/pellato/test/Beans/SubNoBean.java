/*
 * Holds a status/msg/type envelope around one DataBean with a String type and a list of ResultBean
 * entries, whose six String fields match SubAlreadySubBean.ResultBean; every member is a plain
 * accessor with no checks.
 */
package com.pellato.test.Beans;

import java.util.List;

/**
 * 订阅号未订阅
 */
public class SubNoBean {

    private int status;
    private String msg;
    private String type;
    /**
     * Null until setData runs, so reading getData().getResult() before that throws
     * NullPointerException.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A String here but an int in SubAlreadySubBean.DataBean, so the two payloads differ in
         * type only at this field; a setter that receives null stores null.
         */
        private String type;
        private List<ResultBean> result;

        public String getType() {
            return type;
        }

        /**
         * Returns the stored list reference, not a copy.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Keeps the caller's list reference.
         */
        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * Duplicates SubAlreadySubBean.ResultBean field for field, but as distinct classes an
         * instance of one cannot be added to the other's lists.
         */
        public static class ResultBean {

            private String image;
            private String subDoctitle;
            private String channelId;
            private String docHtml;
            private String title;
            /**
             * A String flag stored as given, so comparing it needs String equality, not ==.
             */
            private String isSubscribe;

            public String getImage() {
                return image;
            }

            public String getSubDoctitle() {
                return subDoctitle;
            }

            public String getChannelId() {
                return channelId;
            }

            public String getDocHtml() {
                return docHtml;
            }

            public String getTitle() {
                return title;
            }

            public String getIsSubscribe() {
                return isSubscribe;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setSubDoctitle(String subDoctitle) {
                this.subDoctitle = subDoctitle;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public void setDocHtml(String docHtml) {
                this.docHtml = docHtml;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setIsSubscribe(String isSubscribe) {
                this.isSubscribe = isSubscribe;
            }
        }
    }
}
