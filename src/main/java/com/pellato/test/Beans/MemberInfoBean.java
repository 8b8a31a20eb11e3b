/*
 * Wraps one member profile in a msg, status and type envelope. data holds nickname, image, role,
 * centre id and remark strings plus an int group status. Every accessor reads or writes one field
 * directly.
 */
package com.pellato.test.Beans;

public class MemberInfoBean {

    /**
     * Null until setData runs, so callers reading profile fields check it first.
     */
    private DataBean data;
    private String msg;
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

        private String groupRole;
        private String nickName;
        /**
         * Primitive int: reads 0 when never set, which can't be told from a real 0 status.
         */
        private int userGroupStatus;
        private String userImage;
        private String userCenterId;
        private String remark;

        public String getGroupRole() {
            return groupRole;
        }

        public String getNickName() {
            return nickName;
        }

        public int getUserGroupStatus() {
            return userGroupStatus;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getUserCenterId() {
            return userCenterId;
        }

        public String getRemark() {
            return remark;
        }

        public void setGroupRole(String groupRole) {
            this.groupRole = groupRole;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserGroupStatus(int userGroupStatus) {
            this.userGroupStatus = userGroupStatus;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public void setUserCenterId(String userCenterId) {
            this.userCenterId = userCenterId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
