/*
 * Holds a list of members, each with a user id, a name, an image and an int groupRole. groupRole
 * and userName have setters, so list entries can be edited in place. getList returns the stored
 * ArrayList, so those edits are visible through this bean.
 */
package com.pellato.test.Beans;

import java.util.ArrayList;

public class SetGroupRoleBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ArrayList<ListBean> list;

        public ArrayList<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String userCenterId;
            /**
             * An unset groupRole reads as 0, the int default, not as a missing value.
             */
            private int groupRole;
            private String userName;
            private String userImage;

            public String getUserCenterId() {
                return userCenterId;
            }

            public int getGroupRole() {
                return groupRole;
            }

            public void setGroupRole(int groupRole) {
                this.groupRole = groupRole;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserImage() {
                return userImage;
            }
        }
    }
}
