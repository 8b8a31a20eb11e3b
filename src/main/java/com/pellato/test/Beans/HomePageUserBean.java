/*
 * Holds one user-profile response: an int code, a String message, a boolean rollback flag and a
 * DataBean of counters, flags and texts with a nested PopularInfoBean of contact and media
 * strings. DataBean and PopularInfoBean implement Serializable, but the outer class does not, so
 * only the data part can go through Java object streams. Gson's SerializedName appears once, to
 * map a Java field to a JSON key of a different name. All members only store and return values.
 */
package com.pellato.test.Beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomePageUserBean {

    private int code;
    /**
     * Null until set; getData() returns it unchanged, so callers check for null before reading
     * profile fields.
     */
    private DataBean data;
    private String message;
    private boolean rollback;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRollback() {
        return rollback;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    /**
     * Implements Serializable without a serialVersionUID, so the JVM computes one from the class
     * shape; changing its fields or methods changes that id, and objects written before can then
     * no longer be read back.
     */
    public static class DataBean implements Serializable{

        private String certifiedDesc;
        private String certifiedRole;
        /**
         * Held as an int, not a boolean or enum, so any number is accepted and no range is
         * enforced.
         */
        private int certifiedStatus;
        /**
         * A float keeps about seven significant digits, so a score of 4.7 is stored as the nearest
         * float and reads 4.699999809265137 once widened to double.
         */
        private float commentScore;
        private String imageUrl;
        /**
         * isMe, isMeFollow and isMutualFollow are ints rather than booleans, so nothing limits
         * them to two values; callers compare the number themselves.
         */
        private int isMe;
        private int isMeFollow;
        private int isMutualFollow;
        private String name;
        /**
         * Must stay a Serializable type, because Java serialization of a DataBean with a non-null
         * popularInfo would otherwise fail with NotSerializableException.
         */
        private PopularInfoBean popularInfo;
        private int popularUpgradeAuth;
        private int popularUpgradeBrokerAuth;
        private int popularVersion;
        private String shareUrl;
        /**
         * The total counters are plain ints with no range check: they start at 0, accept negatives
         * and can't hold a value above 2147483647.
         */
        private int totalComment;
        private int totalFollowMe;
        private int totalLikeMe;
        private int totalMeFollow;
        private int totalNews;
        /**
         * userCenterId and userId are two separate String ids, and nothing here keeps them
         * consistent with each other or with popularInfo's userCenterIdX.
         */
        private String userCenterId;
        private String userId;

        /**
         * Getters return fields as stored, so a string that was never set comes back null.
         */
        public String getCertifiedDesc() {
            return certifiedDesc;
        }

        public String getCertifiedRole() {
            return certifiedRole;
        }

        public int getCertifiedStatus() {
            return certifiedStatus;
        }

        public float getCommentScore() {
            return commentScore;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getIsMe() {
            return isMe;
        }

        public int getIsMeFollow() {
            return isMeFollow;
        }

        public int getIsMutualFollow() {
            return isMutualFollow;
        }

        public String getName() {
            return name;
        }

        public PopularInfoBean getPopularInfo() {
            return popularInfo;
        }

        public int getPopularUpgradeAuth() {
            return popularUpgradeAuth;
        }

        public int getPopularUpgradeBrokerAuth() {
            return popularUpgradeBrokerAuth;
        }

        public int getPopularVersion() {
            return popularVersion;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public int getTotalComment() {
            return totalComment;
        }

        public int getTotalFollowMe() {
            return totalFollowMe;
        }

        public int getTotalLikeMe() {
            return totalLikeMe;
        }

        public int getTotalMeFollow() {
            return totalMeFollow;
        }

        public int getTotalNews() {
            return totalNews;
        }

        public String getUserCenterId() {
            return userCenterId;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Setters store values without validation or trimming, and passing null clears a string
         * field.
         */
        public void setCertifiedDesc(String certifiedDesc) {
            this.certifiedDesc = certifiedDesc;
        }

        public void setCertifiedRole(String certifiedRole) {
            this.certifiedRole = certifiedRole;
        }

        public void setCertifiedStatus(int certifiedStatus) {
            this.certifiedStatus = certifiedStatus;
        }

        public void setCommentScore(float commentScore) {
            this.commentScore = commentScore;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsMe(int isMe) {
            this.isMe = isMe;
        }

        public void setIsMeFollow(int isMeFollow) {
            this.isMeFollow = isMeFollow;
        }

        public void setIsMutualFollow(int isMutualFollow) {
            this.isMutualFollow = isMutualFollow;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPopularInfo(PopularInfoBean popularInfo) {
            this.popularInfo = popularInfo;
        }

        public void setPopularUpgradeAuth(int popularUpgradeAuth) {
            this.popularUpgradeAuth = popularUpgradeAuth;
        }

        public void setPopularUpgradeBrokerAuth(int popularUpgradeBrokerAuth) {
            this.popularUpgradeBrokerAuth = popularUpgradeBrokerAuth;
        }

        public void setPopularVersion(int popularVersion) {
            this.popularVersion = popularVersion;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setTotalComment(int totalComment) {
            this.totalComment = totalComment;
        }

        public void setTotalFollowMe(int totalFollowMe) {
            this.totalFollowMe = totalFollowMe;
        }

        public void setTotalLikeMe(int totalLikeMe) {
            this.totalLikeMe = totalLikeMe;
        }

        public void setTotalMeFollow(int totalMeFollow) {
            this.totalMeFollow = totalMeFollow;
        }

        public void setTotalNews(int totalNews) {
            this.totalNews = totalNews;
        }

        public void setUserCenterId(String userCenterId) {
            this.userCenterId = userCenterId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Also Serializable, as DataBean's own serialization needs; it likewise has no
         * serialVersionUID, so the same rule on changing fields applies.
         */
        public static class PopularInfoBean implements Serializable{

            private String address;
            private String background;
            private String coverPicture;
            private String email;
            private String facebook;
            private String linkedin;
            private String pcBackground;
            private String phone;
            /**
             * The only non-String field in this class, 0 when unset.
             */
            private int popularInfoId;
            private String site;
            private String telegram;
            private String twitter;
            /**
             * Gson maps this field to the JSON key userCenterId, so the Java name ends in X while
             * the key matches DataBean's userCenterId; changing the annotation changes the key
             * that is read and written.
             */
            @SerializedName("userCenterId")
            private String userCenterIdX;
            private String video;
            private String weixin;

            public String getAddress() {
                return address;
            }

            public String getBackground() {
                return background;
            }

            public String getCoverPicture() {
                return coverPicture;
            }

            public String getEmail() {
                return email;
            }

            public String getFacebook() {
                return facebook;
            }

            public String getLinkedin() {
                return linkedin;
            }

            public String getPcBackground() {
                return pcBackground;
            }

            public String getPhone() {
                return phone;
            }

            public int getPopularInfoId() {
                return popularInfoId;
            }

            public String getSite() {
                return site;
            }

            public String getTelegram() {
                return telegram;
            }

            public String getTwitter() {
                return twitter;
            }

            /**
             * Returns the value held under the userCenterId key of the nested object, not
             * DataBean's own userCenterId field.
             */
            public String getUserCenterIdX() {
                return userCenterIdX;
            }

            public String getVideo() {
                return video;
            }

            public String getWeixin() {
                return weixin;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public void setCoverPicture(String coverPicture) {
                this.coverPicture = coverPicture;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setFacebook(String facebook) {
                this.facebook = facebook;
            }

            public void setLinkedin(String linkedin) {
                this.linkedin = linkedin;
            }

            public void setPcBackground(String pcBackground) {
                this.pcBackground = pcBackground;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPopularInfoId(int popularInfoId) {
                this.popularInfoId = popularInfoId;
            }

            public void setSite(String site) {
                this.site = site;
            }

            public void setTelegram(String telegram) {
                this.telegram = telegram;
            }

            public void setTwitter(String twitter) {
                this.twitter = twitter;
            }

            public void setUserCenterIdX(String userCenterIdX) {
                this.userCenterIdX = userCenterIdX;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public void setWeixin(String weixin) {
                this.weixin = weixin;
            }
        }
    }
}
