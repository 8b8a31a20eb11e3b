/*
 * Represents a live-session detail response: code, message and rollback flag around a DataBean.
 * The DataBean holds the session's id, name, picture, start time, room number, description,
 * pricing, purchase and access flags, risk tip, signing and reminder state. It also nests a
 * CourseBean for the related goods and a TeacherBean for the host. Every accessor stores or
 * returns its field unchanged, with flags kept as ints or strings exactly as set. No method
 * compares, converts or derives values between fields, so any rule linking price, purchase and
 * access lives in the callers.
 */
package com.pellato.test.Beans;

public class LiveDetailBean {

    /**
     * Null until setData runs; callers must check it before reading nested values such as
     * getData().getCourse().
     */
    private DataBean data;
    private int code;
    private String message;
    /**
     * The field is named isRollback, so its accessors are isIsRollback and setIsRollback and
     * JavaBeans introspection reports a property called isRollback, unlike the beans whose field
     * is rollback.
     */
    private boolean isRollback;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isIsRollback() {
        return isRollback;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setIsRollback(boolean isRollback) {
        this.isRollback = isRollback;
    }

    public static class DataBean {

        /**
         * Course and teacher are separate nested objects; each stays null until its setter is
         * given one.
         */
        private CourseBean course;
        private TeacherBean teacher;
        private String id;
        private String name;
        private String picUrl;
        /**
         * goodsNo is also held by CourseBean; the two copies are independent fields and nothing
         * keeps them equal.
         */
        private String goodsNo;
        private String startTime;
        private String currency;
        /**
         * The session price is a double alongside a separate currency string, whereas CourseBean
         * keeps goodsPrice as a string, so the two prices use different types and are never
         * converted into each other here.
         */
        private double chargePrice;
        /**
         * Status is a string; its allowed values are not defined in this class.
         */
        private String status;
        private String roomNo;
        private String desc;
        /**
         * isCharge, isBuy, isBankVideo, isFreeTrial and showRiskTip are ints rather than booleans,
         * so each defaults to 0 until set and any int value, not only 0 or 1, is accepted.
         */
        private int isCharge;
        private String shareUrl;
        private int isBuy;
        private int isBankVideo;
        /**
         * authType and imAuthType are two independent ints; no method relates one to the other.
         */
        private int authType;
        private int imAuthType;
        private String billUrl;
        private String riskTip;
        /**
         * needSign, setRemind and signStatus are strings, so callers compare their states as text.
         */
        private String needSign;
        private int isFreeTrial;
        /**
         * The free-trial length is stored as a plain int with no unit conversion or bound check.
         */
        private int freeTrialDuration;
        /**
         * A field named setRemind produces accessors getSetRemind and setSetRemind, so its
         * property name under JavaBeans rules is setRemind.
         */
        private String setRemind;
        private String signStatus;
        private int showRiskTip;

        public CourseBean getCourse() {
            return course;
        }

        public TeacherBean getTeacher() {
            return teacher;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getCurrency() {
            return currency;
        }

        public double getChargePrice() {
            return chargePrice;
        }

        public String getStatus() {
            return status;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public String getDesc() {
            return desc;
        }

        public int getIsCharge() {
            return isCharge;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public int getIsBankVideo() {
            return isBankVideo;
        }

        public int getAuthType() {
            return authType;
        }

        public int getImAuthType() {
            return imAuthType;
        }

        public String getBillUrl() {
            return billUrl;
        }

        public String getRiskTip() {
            return riskTip;
        }

        public String getNeedSign() {
            return needSign;
        }

        public int getIsFreeTrial() {
            return isFreeTrial;
        }

        public int getFreeTrialDuration() {
            return freeTrialDuration;
        }

        public String getSetRemind() {
            return setRemind;
        }

        public String getSignStatus() {
            return signStatus;
        }

        public int getShowRiskTip() {
            return showRiskTip;
        }

        public void setCourse(CourseBean course) {
            this.course = course;
        }

        public void setTeacher(TeacherBean teacher) {
            this.teacher = teacher;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setChargePrice(double chargePrice) {
            this.chargePrice = chargePrice;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIsCharge(int isCharge) {
            this.isCharge = isCharge;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        public void setIsBankVideo(int isBankVideo) {
            this.isBankVideo = isBankVideo;
        }

        public void setAuthType(int authType) {
            this.authType = authType;
        }

        public void setImAuthType(int imAuthType) {
            this.imAuthType = imAuthType;
        }

        public void setBillUrl(String billUrl) {
            this.billUrl = billUrl;
        }

        public void setRiskTip(String riskTip) {
            this.riskTip = riskTip;
        }

        public void setNeedSign(String needSign) {
            this.needSign = needSign;
        }

        public void setIsFreeTrial(int isFreeTrial) {
            this.isFreeTrial = isFreeTrial;
        }

        public void setFreeTrialDuration(int freeTrialDuration) {
            this.freeTrialDuration = freeTrialDuration;
        }

        public void setSetRemind(String setRemind) {
            this.setRemind = setRemind;
        }

        public void setSignStatus(String signStatus) {
            this.signStatus = signStatus;
        }

        public void setShowRiskTip(int showRiskTip) {
            this.showRiskTip = showRiskTip;
        }

        /**
         * Describes the goods linked to the session: a numeric id next to a string goods number,
         * name, image, price string and two counters.
         */
        public static class CourseBean {

            private int goodsId;
            private String goodsName;
            private String goodsNo;
            private String goodsImage;
            /**
             * Kept as text, so a value such as "99.00" is returned exactly as set without
             * rounding.
             */
            private String goodsPrice;
            /**
             * totalUser and totalCatalogue are plain ints; their setters accept negative values
             * too.
             */
            private int totalUser;
            private int totalCatalogue;

            public int getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public int getTotalUser() {
                return totalUser;
            }

            public int getTotalCatalogue() {
                return totalCatalogue;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setTotalUser(int totalUser) {
                this.totalUser = totalUser;
            }

            public void setTotalCatalogue(int totalCatalogue) {
                this.totalCatalogue = totalCatalogue;
            }
        }

        /**
         * Describes the session host by user-center id, image and certified name, description and
         * role, plus a followed flag.
         */
        public static class TeacherBean {

            private String userCenterId;
            private String image;
            private String certifiedName;
            private String certifiedDesc;
            private String certifiedRole;
            /**
             * followed is a string rather than a boolean, so this class gives its text no meaning.
             */
            private String followed;

            public String getUserCenterId() {
                return userCenterId;
            }

            public String getImage() {
                return image;
            }

            public String getCertifiedName() {
                return certifiedName;
            }

            public String getCertifiedDesc() {
                return certifiedDesc;
            }

            public String getCertifiedRole() {
                return certifiedRole;
            }

            public String getFollowed() {
                return followed;
            }

            public void setUserCenterId(String userCenterId) {
                this.userCenterId = userCenterId;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setCertifiedName(String certifiedName) {
                this.certifiedName = certifiedName;
            }

            public void setCertifiedDesc(String certifiedDesc) {
                this.certifiedDesc = certifiedDesc;
            }

            public void setCertifiedRole(String certifiedRole) {
                this.certifiedRole = certifiedRole;
            }

            public void setFollowed(String followed) {
                this.followed = followed;
            }
        }
    }
}
