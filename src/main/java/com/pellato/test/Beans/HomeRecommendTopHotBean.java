/*
 * Holds a response with an int code, a String message, a boolean rollback flag and a DataBean that
 * groups two lists, hot entries as HotBean and topics as TopicBean. Each type only stores and
 * returns values, except that HotBean also overrides toString to print its fields. HotBean
 * declares the same nine fields as the entry type in HotNewsBean, but the two are separate classes
 * with no conversion between them, so a change to one does not reach the other.
 */
package com.pellato.test.Beans;

import java.util.List;

public class HomeRecommendTopHotBean {

    private int code;
    /**
     * Null until set, so reaching getHot() or getTopic() needs a non-null data first.
     */
    private DataBean data;
    private String message;
    private boolean rollback;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    public static class DataBean {
        /**
         * Either list may be null or empty on its own; nothing ties the number of hot entries to
         * the number of topics.
         */
        private List<HotBean> hot;
        private List<TopicBean> topic;

        public List<HotBean> getHot() {
            return hot;
        }

        public List<TopicBean> getTopic() {
            return topic;
        }

        public void setHot(List<HotBean> hot) {
            this.hot = hot;
        }

        public void setTopic(List<TopicBean> topic) {
            this.topic = topic;
        }

        public static class HotBean {

            /**
             * A String id stored as given; no link to other beans is enforced here.
             */
            private String authorUserCenterId;
            private String displayImage;
            private int displayType;
            /**
             * Kept as a String, so no date parsing or validation happens here, and sorting on it
             * with String comparison orders by characters, not by time.
             */
            private String firstPublishTime;
            private String name;
            private String newsId;
            private String newsTitle;
            private int newsType;
            /**
             * Plain int with no range check, 0 when not set.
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

            /**
             * Joins all nine fields in declaration order into one line; a null String prints as
             * the text null and ints print as digits, so num 5 gives num=5.
             */
            @Override
            public String toString() {
                return "HotBean{" +
                        "authorUserCenterId='" + authorUserCenterId + '\'' +
                        ", displayImage='" + displayImage + '\'' +
                        ", displayType=" + displayType +
                        ", firstPublishTime='" + firstPublishTime + '\'' +
                        ", name='" + name + '\'' +
                        ", newsId=" + newsId +
                        ", newsTitle='" + newsTitle + '\'' +
                        ", newsType=" + newsType +
                        ", num=" + num +
                        '}';
            }
        }

        /**
         * Has no toString override, so printing one gives Object's class name and hash code.
         */
        public static class TopicBean {

            private String displayImage;
            private String shareUrl;
            /**
             * Plain int; no set of allowed values is defined or checked here.
             */
            private int status;
            private String topicDesc;
            private String topicId;
            private String topicTitle;
            /**
             * totalClickNum and totalNewsNum are ints that can hold at most 2147483647, and
             * nothing checks them for negatives.
             */
            private int totalClickNum;
            private int totalNewsNum;

            public String getDisplayImage() {
                return displayImage;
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
}
