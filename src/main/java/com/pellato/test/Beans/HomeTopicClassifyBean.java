/*
 * Holds a response with an int code, a String message, a boolean rollback flag and a list of
 * DataDTO entries, each a String id paired with a topicClassifyName; all members are plain getters
 * and setters.
 */
package com.pellato.test.Beans;

import java.util.List;

public class HomeTopicClassifyBean {

    private int code;
    private String message;
    private boolean rollback;
    /**
     * Null until set, and the list is returned as stored, so duplicate ids or names pass through
     * unchanged.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRollback() {
        return rollback;
    }

    public List<DataDTO> getData() {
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

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String id;
        private String topicClassifyName;

        public String getId() {
            return id;
        }

        public String getTopicClassifyName() {
            return topicClassifyName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTopicClassifyName(String topicClassifyName) {
            this.topicClassifyName = topicClassifyName;
        }
    }
}
