/*
 * Declares no state of its own; only the nested DataBean carries fields, three read-only Strings
 * that stay null unless set by reflection.
 */
package com.pellato.test.Beans;

public class IMUserInfoBeans {

    public static class DataBean {

        private String userCenterId;
        private String userName;
        private String rongyunToken;

        public String getUserCenterId() {
            return userCenterId;
        }

        public String getUserName() {
            return userName;
        }

        public String getRongyunToken() {
            return rongyunToken;
        }
    }
}
