/*
 * Holds a response envelope (an integer code, a message and a rollback flag) wrapping a list of
 * DataBean entries. Each entry describes one hot channel with its id, name, site code, display
 * area, sort key and create/update timestamps, the timestamps kept as strings. Every field is a
 * plain stored value: setters assign without checks and getters hand back exactly what was stored,
 * so nothing here validates, sorts or derives data.
 */
package com.pellato.test.Beans;

import java.util.List;

/*
 * 热门关注的置顶标题bean
 *
 * */

public class HotTitleBean {

    private int code;
    private String message;
    private boolean rollback;
    /**
     * The getter returns this same list reference, not a copy, so a caller that adds or removes
     * entries changes the bean's contents; it stays null until setData is called.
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

        private String code;
        private String createTime;
        private String hotChannelId;
        private String hotChannelName;

        /**
         * The only constructor takes the channel name, so Java supplies no no-argument
         * constructor; every other field keeps its default (null or 0) until its setter runs.
         */
        public DataBean(String hotChannelName) {
            this.hotChannelName = hotChannelName;
        }

        private int showArea;
        private String siteCode;
        /**
         * Stored as given; nothing in this class orders the list by it.
         */
        private int sort;
        private String updateTime;

        public String getCode() {
            return code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHotChannelId() {
            return hotChannelId;
        }

        public String getHotChannelName() {
            return hotChannelName;
        }

        public int getShowArea() {
            return showArea;
        }

        public String getSiteCode() {
            return siteCode;
        }

        public int getSort() {
            return sort;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHotChannelId(String hotChannelId) {
            this.hotChannelId = hotChannelId;
        }

        public void setHotChannelName(String hotChannelName) {
            this.hotChannelName = hotChannelName;
        }

        public void setShowArea(int showArea) {
            this.showArea = showArea;
        }

        public void setSiteCode(String siteCode) {
            this.siteCode = siteCode;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
