/*
 * Holds a result with an int code, a message, a boolean rollback and a nested DataBean of profile
 * values. All members are plain fields behind getter and setter pairs that store and return values
 * unchanged, so nothing ties the counts or flags to one another. Unset numbers read as 0, unset
 * booleans as false, and unset strings or data as null.
 */
package com.pellato.test.Beans;

public class DiscussionAuthorDataBean {

    private int code;
    private DataBean data;
    private String message;
    private boolean rollback;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Uses the is prefix for a primitive boolean, so under JavaBeans naming the property is
     * rollback, which matches setRollback.
     */
    public boolean isRollback() {
        return rollback;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    /**
     * Static nested holder for one profile, so it can be built without an outer instance.
     */
    public static class DataBean {

        private String certifiedDesc;
        private String certifiedRole;
        private String imageUrl;
        /**
         * isMe is an int while isMeFollow and isMutualFollow below are Strings, so callers must
         * read each with its own type, and a missing isMe shows as 0 rather than null.
         */
        private int isMe;
        private String isMeFollow;
        private String isMutualFollow;
        private String name;
        /**
         * The four totals are ints stored as given; no method keeps them non-negative or
         * increments them, and values beyond int range cannot be held.
         */
        private int totalFollowMe;
        private int totalLikeMe;
        private int totalMeFollow;
        private int totalNews;
        private String userCenterId;

        public String getCertifiedDesc() {
            return certifiedDesc;
        }

        public void setCertifiedDesc(String certifiedDesc) {
            this.certifiedDesc = certifiedDesc;
        }

        public String getCertifiedRole() {
            return certifiedRole;
        }

        public void setCertifiedRole(String certifiedRole) {
            this.certifiedRole = certifiedRole;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * Named getIsMe, so the JavaBeans property is isMe, not me.
         */
        public int getIsMe() {
            return isMe;
        }

        public void setIsMe(int isMe) {
            this.isMe = isMe;
        }

        public String getIsMeFollow() {
            return isMeFollow;
        }

        public void setIsMeFollow(String isMeFollow) {
            this.isMeFollow = isMeFollow;
        }

        public String getIsMutualFollow() {
            return isMutualFollow;
        }

        public void setIsMutualFollow(String isMutualFollow) {
            this.isMutualFollow = isMutualFollow;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTotalFollowMe() {
            return totalFollowMe;
        }

        public void setTotalFollowMe(int totalFollowMe) {
            this.totalFollowMe = totalFollowMe;
        }

        public int getTotalLikeMe() {
            return totalLikeMe;
        }

        public void setTotalLikeMe(int totalLikeMe) {
            this.totalLikeMe = totalLikeMe;
        }

        public int getTotalMeFollow() {
            return totalMeFollow;
        }

        public void setTotalMeFollow(int totalMeFollow) {
            this.totalMeFollow = totalMeFollow;
        }

        public int getTotalNews() {
            return totalNews;
        }

        public void setTotalNews(int totalNews) {
            this.totalNews = totalNews;
        }

        public String getUserCenterId() {
            return userCenterId;
        }

        public void setUserCenterId(String userCenterId) {
            this.userCenterId = userCenterId;
        }
    }
}
