/*
 * Holds a serializable response with a type, an int status, a message and a DataBean of two
 * String-to-String maps plus one String. Both levels implement Serializable, and HashMap and
 * String are serializable too, so a filled instance can be written whole, as long as it holds no
 * foreign map subclass.
 */
package com.pellato.test.Beans;

import java.io.Serializable;
import java.util.HashMap;

// 群信息实体类
public class GroupRoleAndRemarkBean implements Serializable {

    /**
     * A fixed id keeps serialized forms compatible across compatible changes; changing it breaks
     * the reading of earlier forms with InvalidClassException.
     */
    private static final long serialVersionUID = 7003683212847520767L;
    private String type;
    private int status;
    private String msg;
    private DataBean data;

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // DataBean does not override toString, so the data part prints as its class name followed
        // by a hash code, not as its map contents.
        return "GroupRoleAndRemarkBean{" +
                "type='" + type + '\'' +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    // 群角色与备注信息
    public static class DataBean implements Serializable {

        // 群角色键值对
        private HashMap<String,String> groupRoleKV;
        // 群内备注
        private HashMap<String,String> remark;
        // 我的身份id
        private String myRole;

        /**
         * Returns the live map, so a put through it changes this bean; the result is null if
         * setGroupRoleKV was never called.
         */
        public HashMap<String, String> getGroupRoleKV() {
            return groupRoleKV;
        }

        public HashMap<String, String> getRemark() {
            return remark;
        }

        public String  getMyRole() {
            return myRole;
        }

        public void setGroupRoleKV(HashMap<String, String> groupRoleKV) {
            this.groupRoleKV = groupRoleKV;
        }

        public void setRemark(HashMap<String, String> remark) {
            this.remark = remark;
        }

        public void setMyRole(String myRole) {
            this.myRole = myRole;
        }


    }
}
