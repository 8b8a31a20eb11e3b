/*
 * Holds a list of entries with a name, a uid, an avatar and two int fields, role and status. Every
 * field has a setter, so entries can be built or updated in code. getData returns the stored list
 * itself, so edits to entries show through this bean.
 */
package com.pellato.test.Beans;

import java.util.List;

public class WkImBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String name;
        private String uid;
        /**
         * role and status read as 0 when unset, which cannot be told apart from a real 0.
         */
        private int role;
        private String avatar;
        private int status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
