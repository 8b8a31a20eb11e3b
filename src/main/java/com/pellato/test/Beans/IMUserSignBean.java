/*
 * Wraps one DataBean of five read-only Strings under data. There are no setters or constructors,
 * so every value comes in by reflection and stays null when absent, and data itself must be
 * null-checked before its fields are read.
 */
package com.pellato.test.Beans;

public class IMUserSignBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String userSig;
        private String userId;
        private String type;
        private String nickname;
        private String imgUrl;

        public String getUserSig() {
            return userSig;
        }

        public String getUserId() {
            return userId;
        }

        public String getType() {
            return type;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
