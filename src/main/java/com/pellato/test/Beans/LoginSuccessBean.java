package com.pellato.test.Beans;

/**
 * Wraps one DataBean of five read-only Strings and one boolean; nothing has a setter, so values
 * arrive only by reflection.
 */
public class LoginSuccessBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String rongyunToken;
        private String userCenterId;
        private String imageUrl;
        private String nickName;
        private String t;
        /** True for an account that has no password yet (signed up by SMS code or a third party). */
        private boolean showSetPasswordDialog;

        /**
         * Returns the stored token unchanged; it is null if it was not filled.
         */
        public String getRongyunToken() {
            return rongyunToken;
        }

        /**
         * Kept as a String, not a number.
         */
        public String getUserCenterId() {
            return userCenterId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getT() {
            return t;
        }

        public boolean isShowSetPasswordDialog() {
            return showSetPasswordDialog;
        }
    }
}
