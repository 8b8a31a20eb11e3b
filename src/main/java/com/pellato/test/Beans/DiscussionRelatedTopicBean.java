/*
 * Holds an int code, a message, a rollback flag and a list of DataBean topic entries; the
 * accessors only store and return values. DataBean implements Serializable while the outer class
 * does not, so single entries can go through Java serialization but the whole wrapper cannot.
 */
package com.pellato.test.Beans;

import java.io.Serializable;
import java.util.List;

public class DiscussionRelatedTopicBean {

    private int code;
    private List<DataBean> data;
    private String message;
    private boolean rollback;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    /**
     * All its fields are Strings or ints, which Java serialization handles directly, so an entry
     * can be serialized on its own.
     */
    public static class DataBean implements Serializable {
        private String displayImage;
        /**
         * isFollow is a String, not a boolean, so checks must compare text. Its accessors are
         * getIsFollow and setIsFollow, which give the bean property the name isFollow.
         */
        private String isFollow;
        private String shareUrl;
        private int status;
        private String topicDesc;
        private String topicId;
        private String topicTitle;
        /**
         * The counts are ints that default to 0 when unset, so within this bean a 0 cannot be told
         * apart from a missing value.
         */
        private int totalClickNum;
        private int totalNewsNum;

        public String getDisplayImage() {
            return displayImage;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public int getStatus() {
            return status;
        }

        public String getTopicDesc() {
            return topicDesc;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public int getTotalClickNum() {
            return totalClickNum;
        }

        public int getTotalNewsNum() {
            return totalNewsNum;
        }

        public void setDisplayImage(String displayImage) {
            this.displayImage = displayImage;
        }

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTopicDesc(String topicDesc) {
            this.topicDesc = topicDesc;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }

        public void setTotalClickNum(int totalClickNum) {
            this.totalClickNum = totalClickNum;
        }

        public void setTotalNewsNum(int totalNewsNum) {
            this.totalNewsNum = totalNewsNum;
        }
    }
}
