/*
 * Holds a group information response: msg, an int status and a type string wrap a DataBean whose
 * six fields are all Strings, set and read without conversion. Unlike the course beans, status
 * here is an int, so callers compare it numerically rather than as a boolean.
 */
package com.pellato.test.Beans;

public class CourseGroupInfoBeans {

    private DataBean data;
    private String msg;
    /**
     * Defaults to 0 until setStatus is called.
     */
    private int status;
    private String type;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class DataBean {

        private String createTime;
        /**
         * currentUserCount and maxUserCount are both Strings, so comparing them as numbers needs
         * parsing first; as Strings, "9".compareTo("50") is positive, so "9" orders after "50".
         */
        private String currentUserCount;
        private String groupId;
        private String groupImage;
        private String groupName;
        private String maxUserCount;

        public String getCreateTime() {
            return createTime;
        }

        public String getCurrentUserCount() {
            return currentUserCount;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupImage() {
            return groupImage;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getMaxUserCount() {
            return maxUserCount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCurrentUserCount(String currentUserCount) {
            this.currentUserCount = currentUserCount;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupImage(String groupImage) {
            this.groupImage = groupImage;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setMaxUserCount(String maxUserCount) {
            this.maxUserCount = maxUserCount;
        }
    }
}
