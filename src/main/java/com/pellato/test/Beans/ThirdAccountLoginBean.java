/*
 * Holds a two-level reply: an outer code, message and rollback flag around a DataBean of user
 * fields, tokens and its own code and errorMessage. Every member stores or returns its field
 * unchanged, except getIsNeedBindMobile, which turns stored text into a boolean.
 */
package com.pellato.test.Beans;

import android.text.TextUtils;

import java.util.List;

public class ThirdAccountLoginBean {

    /**
     * code exists both here and in DataBean. Each is an int defaulting to 0, and the two are set
     * independently, so one can be 0 while the other is not.
     */
    private int code;
    private DataBean data;
    private boolean isRollback;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isIsRollback() {
        return isRollback;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setIsRollback(boolean isRollback) {
        this.isRollback = isRollback;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        private int code;
        private String errorMessage;
        private String imageUrl;
        private String nickName;
        private String rongyunToken;
        private String t;
        private int type;
        private String u;
        private String userCenterId;
        /**
         * sso has an unbounded element type, so callers must cast each element themselves.
         */
        private List<?> sso;
        private String isNeedBindMobile;

        public int getCode() {
            return code;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * Null or empty gives false; otherwise only a case-insensitive match of "true" gives true,
         * so "TRUE" yields true while "1" or "yes" yield false. The setter takes the raw String,
         * so what is stored and what this returns differ in type.
         */
        public boolean getIsNeedBindMobile() {
            if (TextUtils.isEmpty(isNeedBindMobile)) return false;
            return isNeedBindMobile.equalsIgnoreCase("true") ? true : false;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRongyunToken() {
            return rongyunToken;
        }

        public List<?> getSso() {
            return sso;
        }

        public String getT() {
            return t;
        }

        public int getType() {
            return type;
        }

        public String getU() {
            return u;
        }

        public String getUserCenterId() {
            return userCenterId;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsNeedBindMobile(String isNeedBindMobile) {
            this.isNeedBindMobile = isNeedBindMobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRongyunToken(String rongyunToken) {
            this.rongyunToken = rongyunToken;
        }

        public void setSso(List<?> sso) {
            this.sso = sso;
        }

        public void setT(String t) {
            this.t = t;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setU(String u) {
            this.u = u;
        }

        public void setUserCenterId(String userCenterId) {
            this.userCenterId = userCenterId;
        }
    }
}
