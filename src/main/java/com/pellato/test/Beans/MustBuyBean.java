/*
 * Models a response with a code, message and rollback envelope. Its data carries a cap amount, an
 * alert flag, untyped price fields, a coupon list and one nested goods record. Callers walk
 * getData().getMustBuyInfo() to reach goods details, and each step can be null because nothing
 * here fills it. Several fields are typed Object or List<?>, so their runtime type is fixed by
 * whoever calls the setters, and readers check it before casting. All accessors are plain reads
 * and writes.
 */
package com.pellato.test.Beans;

import java.util.List;

public class MustBuyBean {

    /**
     * code and rollback are primitives, so a never-set bean reports 0 and false rather than
     * missing.
     */
    private int code;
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

    public static class DataBean {

        private int capAmount;
        /**
         * goodsSpecPrice, isPreferential and totalPrice accept any Object. Use instanceof before
         * casting, since a Number, a String or null could each be stored.
         */
        private Object goodsSpecPrice;
        private Object isPreferential;
        /**
         * Defaults to false when unset, the same value as an explicit false.
         */
        private boolean mustBuyAlert;
        private MustBuyInfoBean mustBuyInfo;
        private Object totalPrice;
        /**
         * The wildcard lets any list type be stored, but code using getMyCoupon can only read
         * elements as Object and can add nothing except null.
         */
        private List<?> myCoupon;

        public int getCapAmount() {
            return capAmount;
        }

        public Object getGoodsSpecPrice() {
            return goodsSpecPrice;
        }

        public Object getIsPreferential() {
            return isPreferential;
        }

        public boolean isMustBuyAlert() {
            return mustBuyAlert;
        }

        /**
         * Returns the stored nested record or null; no default instance is created.
         */
        public MustBuyInfoBean getMustBuyInfo() {
            return mustBuyInfo;
        }

        public Object getTotalPrice() {
            return totalPrice;
        }

        public List<?> getMyCoupon() {
            return myCoupon;
        }

        public void setCapAmount(int capAmount) {
            this.capAmount = capAmount;
        }

        public void setGoodsSpecPrice(Object goodsSpecPrice) {
            this.goodsSpecPrice = goodsSpecPrice;
        }

        public void setIsPreferential(Object isPreferential) {
            this.isPreferential = isPreferential;
        }

        public void setMustBuyAlert(boolean mustBuyAlert) {
            this.mustBuyAlert = mustBuyAlert;
        }

        public void setMustBuyInfo(MustBuyInfoBean mustBuyInfo) {
            this.mustBuyInfo = mustBuyInfo;
        }

        public void setTotalPrice(Object totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setMyCoupon(List<?> myCoupon) {
            this.myCoupon = myCoupon;
        }

        public static class MustBuyInfoBean {

            /**
             * commentScore and price are doubles, so decimal values may carry binary rounding
             * error. For example, 0.1 + 0.2 gives 0.30000000000000004, so format them before
             * showing them.
             */
            private double commentScore;
            private int courseId;
            private String createTime;
            /**
             * currency is a separate string that nothing here ties to price, so callers pair the
             * two themselves.
             */
            private String currency;
            /**
             * goodsId and liveStatus are Object while courseId is int, so these values differ in
             * type and are handled separately.
             */
            private Object goodsId;
            private String goodsImage;
            private String goodsName;
            private String goodsNo;
            /**
             * goodsType, isTop, totalCatalogue and totalUser read 0 when never set, the same as a
             * real 0.
             */
            private int goodsType;
            private int isTop;
            private Object liveStatus;
            private double price;
            /**
             * The teacher fields are plain strings stored as given, with no check for empty
             * values.
             */
            private String teacherCenterId;
            private String teacherImage;
            private String teacherName;
            private int totalCatalogue;
            private int totalUser;

            public double getCommentScore() {
                return commentScore;
            }

            public int getCourseId() {
                return courseId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCurrency() {
                return currency;
            }

            public Object getGoodsId() {
                return goodsId;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public int getIsTop() {
                return isTop;
            }

            public Object getLiveStatus() {
                return liveStatus;
            }

            public double getPrice() {
                return price;
            }

            public String getTeacherCenterId() {
                return teacherCenterId;
            }

            public String getTeacherImage() {
                return teacherImage;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public int getTotalCatalogue() {
                return totalCatalogue;
            }

            public int getTotalUser() {
                return totalUser;
            }

            public void setCommentScore(double commentScore) {
                this.commentScore = commentScore;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setGoodsId(Object goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public void setIsTop(int isTop) {
                this.isTop = isTop;
            }

            public void setLiveStatus(Object liveStatus) {
                this.liveStatus = liveStatus;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setTeacherCenterId(String teacherCenterId) {
                this.teacherCenterId = teacherCenterId;
            }

            public void setTeacherImage(String teacherImage) {
                this.teacherImage = teacherImage;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public void setTotalCatalogue(int totalCatalogue) {
                this.totalCatalogue = totalCatalogue;
            }

            public void setTotalUser(int totalUser) {
                this.totalUser = totalUser;
            }
        }
    }
}
