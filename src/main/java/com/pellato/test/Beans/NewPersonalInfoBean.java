/*
 * Describes a user's profile under a data object: image, nickname, membership strings, contact
 * fields and several integer status fields. Only getters exist and no code in these classes
 * assigns the fields, so they stay null or 0 unless set by reflection.
 */
package com.pellato.test.Beans;

public class NewPersonalInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String imageUrl;
        private String nickName;
        /**
         * memberType, noAd and newsMemberType are all Strings, so any check against them compares
         * text rather than numbers or booleans.
         */
        private String memberType;
        private String noAd;
        private String newsMemberType;
        private String userCenterId;
        private String mobile;
        private String email;
        private String emailStatusDisp;
        /**
         * The four status fields are ints rather than booleans, so any integer can be held;
         * nothing here gives their values a meaning or a range.
         */
        private int wxStatus;
        private int qqStatus;
        private int wbStatus;
        private int realnameStatus;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getMemberType() {
            return memberType;
        }

        public String getNoAd() {
            return noAd;
        }

        public String getNewsMemberType() {
            return newsMemberType;
        }

        public String getUserCenterId() {
            return userCenterId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getEmailStatusDisp() {
            return emailStatusDisp;
        }

        public int getWxStatus() {
            return wxStatus;
        }

        public int getQqStatus() {
            return qqStatus;
        }

        public int getWbStatus() {
            return wbStatus;
        }

        public int getRealnameStatus() {
            return realnameStatus;
        }
    }
}
