/*
 * Holds a response envelope of a numeric code, a rollback flag, a message and a list of channel
 * entries. Each entry has an id, a channel name, create and update times kept as raw strings, and
 * two int fields, showArea and sort. There is no logic beyond getters and setters, and values stay
 * exactly as set.
 */
package com.pellato.test.Beans;

import java.util.List;

public class ExpressChannelListBean {

    private int code;
    /**
     * The getter isIsRollback and setter setIsRollback make the bean property name isRollback, not
     * rollback.
     */
    private boolean isRollback;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isIsRollback() {
        return isRollback;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setIsRollback(boolean isRollback) {
        this.isRollback = isRollback;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        private String createTime;
        private String fastChannelName;
        private String id;
        private int showArea;
        private int sort;
        private String updateTime;

        /**
         * Declaring this constructor removes the implicit no-argument one, so every DataBean must
         * be built with a name and an id; the other fields keep their defaults, null strings and
         * zero ints, until their setters run.
         */
        public DataBean(String fastChannelName, String id) {
            this.fastChannelName = fastChannelName;
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFastChannelName() {
            return fastChannelName;
        }

        public String getId() {
            return id;
        }

        public int getShowArea() {
            return showArea;
        }

        public int getSort() {
            return sort;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFastChannelName(String fastChannelName) {
            this.fastChannelName = fastChannelName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setShowArea(int showArea) {
            this.showArea = showArea;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
