/*
 * Carries a response envelope with code, message and rollback flag around a list of DataBean
 * rooms. Each room has an id, room number, name, description, keywords, group type, avatar URL,
 * member counts and a joined flag. All accessors store or return fields unchanged, with no
 * validation or derived values.
 */
package com.pellato.test.Beans;

import java.util.List;

/**
 * Description : 每日答疑---数据类
 */

public class ImSquareBean {

    private int code;
    private String message;
    private boolean rollback;
    /**
     * Null until setData runs; getData returns the stored list itself, so edits made through it
     * change this bean.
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

        private String faceUrl;
        private String groupType;
        private int id;
        /**
         * Under JavaBeans naming the accessor pair isJoined/setJoined describes a boolean property
         * called joined, while the field itself is named isJoined; tools that read fields and
         * tools that read accessors therefore see different names.
         */
        private boolean isJoined;
        private String keywords;
        private int maxMemberNum;
        /**
         * No check ties memberNum to maxMemberNum: setting 60 members with a maximum of 50 is
         * stored as is, so any capacity logic must compare the two itself.
         */
        private int memberNum;
        private String name;
        private String roomDesc;
        private String roomNo;

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getGroupType() {
            return groupType;
        }

        public int getId() {
            return id;
        }

        public String getKeywords() {
            return keywords;
        }

        public int getMaxMemberNum() {
            return maxMemberNum;
        }

        public int getMemberNum() {
            return memberNum;
        }

        public String getName() {
            return name;
        }

        public String getRoomDesc() {
            return roomDesc;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public boolean isJoined() {
            return isJoined;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJoined(boolean joined) {
            isJoined = joined;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setMaxMemberNum(int maxMemberNum) {
            this.maxMemberNum = maxMemberNum;
        }

        public void setMemberNum(int memberNum) {
            this.memberNum = memberNum;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRoomDesc(String roomDesc) {
            this.roomDesc = roomDesc;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }
    }
}
