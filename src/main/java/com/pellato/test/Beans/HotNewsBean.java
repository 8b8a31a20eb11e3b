/*
 * Holds a response with an int code, a String message, a boolean rollback flag and a list of
 * DataBean news entries, each with author and news ids, a title, a name, an image, a publish time
 * as text and three int fields. Members only store and return values.
 */
package com.pellato.test.Beans;

import java.util.List;

public class HotNewsBean {
    private int code;
    private String message;
    private boolean rollback;
    /**
     * Null until set, and the list is returned without copying, so edits made through getData()
     * change this object.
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

    /**
     * Has the same nine fields as HomeRecommendTopHotBean.DataBean.HotBean but is a separate class
     * without toString, so printing one shows Object's class name and hash code instead of field
     * values.
     */
    public static class DataBean {

        private String authorUserCenterId;
        private String displayImage;
        private int displayType;
        /**
         * A String, so no date parsing or validation happens; any time handling is left to
         * callers.
         */
        private String firstPublishTime;
        private String name;
        private String newsId;
        private String newsTitle;
        private int newsType;
        /**
         * Plain int, 0 when unset, with no range check.
         */
        private int num;

        public String getAuthorUserCenterId() {
            return authorUserCenterId;
        }

        public String getDisplayImage() {
            return displayImage;
        }

        public int getDisplayType() {
            return displayType;
        }

        public String getFirstPublishTime() {
            return firstPublishTime;
        }

        public String getName() {
            return name;
        }

        public String getNewsId() {
            return newsId;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public int getNewsType() {
            return newsType;
        }

        public int getNum() {
            return num;
        }

        public void setAuthorUserCenterId(String authorUserCenterId) {
            this.authorUserCenterId = authorUserCenterId;
        }

        public void setDisplayImage(String displayImage) {
            this.displayImage = displayImage;
        }

        public void setDisplayType(int displayType) {
            this.displayType = displayType;
        }

        public void setFirstPublishTime(String firstPublishTime) {
            this.firstPublishTime = firstPublishTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public void setNewsType(int newsType) {
            this.newsType = newsType;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
