/*
 * Holds an int status, msg and type Strings, and one DataBean with an int type and a list of
 * ResultBean entries. Each entry carries image, subDoctitle, channelId, docHtml, title and an
 * isSubscribe String. All members are plain accessors with no checks or derived values.
 */
package com.pellato.test.Beans;

import java.util.List;

/**
 * 已订阅
 */
//已订阅的实体
public class SubAlreadySubBean {

    private int status;
    private String msg;
    private String type;
    /**
     * A single object, not a list; it is null until setData runs, so getData().getResult() throws
     * NullPointerException while it is unset.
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
         * Held as int here, while the outer type field and SubNoBean.DataBean.type are Strings, so
         * copying between these payloads needs a conversion.
         */
        private int type;
        private List<ResultBean> result;

        public int getType() {
            return type;
        }

        /**
         * Returns the stored list reference directly, or null when it was never set.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String image;
            private String subDoctitle;
            private String channelId;
            private String docHtml;
            private String title;
            /**
             * Kept as a String here, while SubBean's DealersBean and BigBankBean hold isSubscribe
             * as int, so the same flag has different types across these classes.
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
