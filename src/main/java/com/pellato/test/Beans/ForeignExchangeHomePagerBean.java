/*
 * Holds a response made of an int code, a String message, a rollback flag and a nested DataBean,
 * which can point to a PopularInfoBean, giving a three-level tree of plain values. Each type only
 * stores what its setters are given and returns it from its getters, with no validation, copying
 * or derived values. The levels are tied together only by references: a null data or popularInfo
 * ends the chain, so callers must check it before reading deeper fields. Fields that were never
 * set keep Java defaults of 0, 0.0, false or null.
 */
package com.pellato.test.Beans;

/**
 * Instances start empty and are filled through setters in any order, because no setter reads or
 * changes any field other than its own.
 */
public class ForeignExchangeHomePagerBean {

    private int code;
    /**
     * Null until setData is called, so a chained read such as getData().getName() on an unfilled
     * bean throws NullPointerException.
     */
    private DataBean data;
    private String message;
    /**
     * A primitive boolean reads false both when it was set to false and when it was never set, so
     * the two cases cannot be told apart here.
     */
    private boolean rollback;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        // Returns the stored reference itself, so changes made through the returned DataBean are
        // seen by this bean and by every other holder of that object.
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
     * Static nested, so a DataBean can be created without an outer bean, and one DataBean can be
     * shared by several outer beans because setData keeps the reference as given.
     */
    public static class DataBean {

        private String certifiedDesc;
        private String certifiedRole;
        /**
         * certifiedStatus, isMe, isMeFollow and isMutualFollow are ints rather than booleans; the
         * code gives their values no meaning and accepts any int, negatives included.
         */
        private int certifiedStatus;
        /**
         * This is the only fractional field at this level, so it carries double rounding: for
         * example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double commentScore;
        private String imageUrl;
        private int isMe;
        private int isMeFollow;
        private int isMutualFollow;
        private String name;
        private PopularInfoBean popularInfo;
        private int popularUpgradeAuth;
        private int popularUpgradeBrokerAuth;
        private int popularVersion;
        private String shareUrl;
        /**
         * These counters are ints, so they can hold at most 2147483647, and their setters also
         * accept negative numbers without complaint.
         */
        private int totalComment;
        private int totalFollowMe;
        private int totalLikeMe;
        private int totalMeFollow;
        private int totalNews;
        /**
         * userCenterId is a String and userId an int; they are separate fields, and nothing here
         * keeps them consistent with each other or with PopularInfoBean's own userCenterId.
         */
        private String userCenterId;
        private int userId;

        public String getCertifiedDesc() {
            return certifiedDesc;
        }

        public String getCertifiedRole() {
            return certifiedRole;
        }

        public int getCertifiedStatus() {
            return certifiedStatus;
        }

        public double getCommentScore() {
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

        /**
         * Returns null until setPopularInfo has been called with a non-null value.
         */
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

        public int getUserId() {
            return userId;
        }

        /**
         * Like every setter in these classes, it stores the argument unchanged, null included, and
         * returns nothing.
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

        public void setCommentScore(double commentScore) {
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

        /**
         * Stores the caller's object rather than a copy, so later changes to that object show
         * through getPopularInfo.
         */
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

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Also static nested, so it can be built and filled on its own before it is attached with
         * setPopularInfo. Apart from id, maxLeverage, minimumTradeUnit and openAccountType, every
         * field is a String, so any typing or parsing of those values falls to the caller.
         */
        public static class PopularInfoBean {

            private String address;
            private String background;
            /**
             * brokerType/brokerTypeVal, country/countryVal, depositType/depositTypeVal,
             * regulators/regulatorsVal and tradePlatform/tradePlatformVal are pairs of independent
             * Strings. Setting one member of a pair never updates the other.
             */
            private String brokerType;
            private String brokerTypeVal;
            private String country;
            private String countryVal;
            private String depositType;
            private String depositTypeVal;
            private String email;
            private String facebook;
            /**
             * Kept as a String rather than a number, so the class places no limit on its format.
             */
            private String fundedYear;
            private int id;
            private String linkedin;
            /**
             * maxLeverage (int) and maxLeverageVal (String) are stored separately, so they can
             * disagree. For example, after setMaxLeverage(100) alone, maxLeverageVal is still
             * null.
             */
            private int maxLeverage;
            private String maxLeverageVal;
            /**
             * minimumDeposit is a String, while minimumTradeUnit is a double. Arithmetic that uses
             * the deposit needs the caller to parse it first, and parsing fails on non-numeric
             * text.
             */
            private String minimumDeposit;
            private double minimumTradeUnit;
            private String openAccountLink;
            private int openAccountType;
            private String pcBackground;
            private String phone;
            private String regulators;
            private String regulatorsVal;
            private String site;
            private String telegram;
            private String tradePlatform;
            private String tradePlatformVal;
            private String twitter;
            /**
             * A separate copy from DataBean.userCenterId; setting either one leaves the other
             * unchanged.
             */
            private String userCenterId;
            private String video;
            private String weixin;
            private String withdraw;

            public String getAddress() {
                return address;
            }

            public String getBackground() {
                return background;
            }

            public String getBrokerType() {
                return brokerType;
            }

            public String getBrokerTypeVal() {
                return brokerTypeVal;
            }

            public String getCountry() {
                return country;
            }

            public String getCountryVal() {
                return countryVal;
            }

            public String getDepositType() {
                return depositType;
            }

            public String getDepositTypeVal() {
                return depositTypeVal;
            }

            public String getEmail() {
                return email;
            }

            public String getFacebook() {
                return facebook;
            }

            public String getFundedYear() {
                return fundedYear;
            }

            public int getId() {
                return id;
            }

            public String getLinkedin() {
                return linkedin;
            }

            /**
             * Returns 0 when setMaxLeverage was never called, the same result as an explicit
             * setMaxLeverage(0).
             */
            public int getMaxLeverage() {
                return maxLeverage;
            }

            public String getMaxLeverageVal() {
                return maxLeverageVal;
            }

            public String getMinimumDeposit() {
                return minimumDeposit;
            }

            public double getMinimumTradeUnit() {
                return minimumTradeUnit;
            }

            public String getOpenAccountLink() {
                return openAccountLink;
            }

            public int getOpenAccountType() {
                return openAccountType;
            }

            public String getPcBackground() {
                return pcBackground;
            }

            public String getPhone() {
                return phone;
            }

            public String getRegulators() {
                return regulators;
            }

            public String getRegulatorsVal() {
                return regulatorsVal;
            }

            public String getSite() {
                return site;
            }

            public String getTelegram() {
                return telegram;
            }

            public String getTradePlatform() {
                return tradePlatform;
            }

            public String getTradePlatformVal() {
                return tradePlatformVal;
            }

            public String getTwitter() {
                return twitter;
            }

            public String getUserCenterId() {
                return userCenterId;
            }

            public String getVideo() {
                return video;
            }

            public String getWeixin() {
                return weixin;
            }

            public String getWithdraw() {
                return withdraw;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public void setBrokerType(String brokerType) {
                this.brokerType = brokerType;
            }

            public void setBrokerTypeVal(String brokerTypeVal) {
                this.brokerTypeVal = brokerTypeVal;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setCountryVal(String countryVal) {
                this.countryVal = countryVal;
            }

            public void setDepositType(String depositType) {
                this.depositType = depositType;
            }

            public void setDepositTypeVal(String depositTypeVal) {
                this.depositTypeVal = depositTypeVal;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setFacebook(String facebook) {
                this.facebook = facebook;
            }

            public void setFundedYear(String fundedYear) {
                this.fundedYear = fundedYear;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLinkedin(String linkedin) {
                this.linkedin = linkedin;
            }

            /**
             * Accepts any int, including 0 and negatives; no range check is applied.
             */
            public void setMaxLeverage(int maxLeverage) {
                this.maxLeverage = maxLeverage;
            }

            public void setMaxLeverageVal(String maxLeverageVal) {
                this.maxLeverageVal = maxLeverageVal;
            }

            public void setMinimumDeposit(String minimumDeposit) {
                this.minimumDeposit = minimumDeposit;
            }

            public void setMinimumTradeUnit(double minimumTradeUnit) {
                this.minimumTradeUnit = minimumTradeUnit;
            }

            public void setOpenAccountLink(String openAccountLink) {
                this.openAccountLink = openAccountLink;
            }

            public void setOpenAccountType(int openAccountType) {
                this.openAccountType = openAccountType;
            }

            public void setPcBackground(String pcBackground) {
                this.pcBackground = pcBackground;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRegulators(String regulators) {
                this.regulators = regulators;
            }

            public void setRegulatorsVal(String regulatorsVal) {
                this.regulatorsVal = regulatorsVal;
            }

            public void setSite(String site) {
                this.site = site;
            }

            public void setTelegram(String telegram) {
                this.telegram = telegram;
            }

            public void setTradePlatform(String tradePlatform) {
                this.tradePlatform = tradePlatform;
            }

            public void setTradePlatformVal(String tradePlatformVal) {
                this.tradePlatformVal = tradePlatformVal;
            }

            public void setTwitter(String twitter) {
                this.twitter = twitter;
            }

            /**
             * Only this bean's userCenterId changes; the enclosing DataBean's field of the same
             * name is untouched.
             */
            public void setUserCenterId(String userCenterId) {
                this.userCenterId = userCenterId;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public void setWeixin(String weixin) {
                this.weixin = weixin;
            }

            public void setWithdraw(String withdraw) {
                this.withdraw = withdraw;
            }
        }
    }
}
