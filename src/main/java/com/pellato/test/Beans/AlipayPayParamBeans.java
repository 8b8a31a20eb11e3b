/*
 * Holds a payment-order response: an int code, a message, a rollback flag and one DataDTO with the
 * order's numbers, prices, currency and flags. DataDTO also holds two nested objects:
 * GoodsSpecPriceDTO for the purchased goods and its spec, and OrdersPayVoDTO for the payment step
 * with its URL, state and third-party order id. Each accessor only stores or returns its field
 * without checks or conversion, so primitive fields read 0 or false and reference fields read null
 * until set. Three fields are typed Object and keep whatever value is put into them.
 */
package com.pellato.test.Beans;

public class AlipayPayParamBeans {

    /**
     * code is an int and message a String; nothing here ties a particular code to success or
     * failure.
     */
    private int code;
    private DataDTO data;
    private String message;
    /**
     * rollback is a plain boolean with an isRollback getter. Nothing here reacts to it, and it
     * reads false until set.
     */
    private boolean rollback;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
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

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    public static class DataDTO {

        /**
         * currency is a free String, and GoodsSpecPriceDTO has its own goodsCurrency. They are
         * separate fields, and neither is copied into the other.
         */
        private String currency;
        /**
         * goodsSpecPrice and ordersPayVo are returned by reference, so edits made through the
         * getter change this DataDTO. Both are null until set.
         */
        private GoodsSpecPriceDTO goodsSpecPrice;
        /**
         * myCoupon, orderType and wxReturn are typed Object, so any value can be stored in them. A
         * reader must check the runtime type with instanceof before casting, because a wrong cast
         * throws ClassCastException.
         */
        private Object myCoupon;
        private String oldOrderNo;
        /**
         * The order has an int orderId, a String orderNo and a String oldOrderNo. They are
         * independent fields, so setting one never updates another.
         */
        private int orderId;
        private String orderNo;
        private Object orderType;
        private OrdersPayVoDTO ordersPayVo;
        /**
         * Amounts mix types: payablePrice and totalPrice are double, while subtractPrice is int.
         * An expression combining them widens the int to double; for example, 99.5 - 10 gives
         * 89.5. Nothing in this class computes any price from the others.
         */
        private double payablePrice;
        private boolean reValue;
        private String returnMessage;
        private int subtractPrice;
        private double totalPrice;
        private Object wxReturn;

        public String getCurrency() {
            return currency;
        }

        public GoodsSpecPriceDTO getGoodsSpecPrice() {
            return goodsSpecPrice;
        }

        public Object getMyCoupon() {
            return myCoupon;
        }

        public String getOldOrderNo() {
            return oldOrderNo;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public Object getOrderType() {
            return orderType;
        }

        public OrdersPayVoDTO getOrdersPayVo() {
            return ordersPayVo;
        }

        public double getPayablePrice() {
            return payablePrice;
        }

        public String getReturnMessage() {
            return returnMessage;
        }

        public int getSubtractPrice() {
            return subtractPrice;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public Object getWxReturn() {
            return wxReturn;
        }

        public boolean isReValue() {
            return reValue;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setGoodsSpecPrice(GoodsSpecPriceDTO goodsSpecPrice) {
            this.goodsSpecPrice = goodsSpecPrice;
        }

        public void setMyCoupon(Object myCoupon) {
            this.myCoupon = myCoupon;
        }

        public void setOldOrderNo(String oldOrderNo) {
            this.oldOrderNo = oldOrderNo;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderType(Object orderType) {
            this.orderType = orderType;
        }

        public void setOrdersPayVo(OrdersPayVoDTO ordersPayVo) {
            this.ordersPayVo = ordersPayVo;
        }

        public void setPayablePrice(double payablePrice) {
            this.payablePrice = payablePrice;
        }

        public void setReValue(boolean reValue) {
            this.reValue = reValue;
        }

        public void setReturnMessage(String returnMessage) {
            this.returnMessage = returnMessage;
        }

        public void setSubtractPrice(int subtractPrice) {
            this.subtractPrice = subtractPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setWxReturn(Object wxReturn) {
            this.wxReturn = wxReturn;
        }

        public static class GoodsSpecPriceDTO {

            /**
             * applePayConfig, isSpec, courseType, courseUnitType and type are ints with no named
             * constants here, so the meaning of each value lies outside this class. All of them
             * read 0 when unset.
             */
            private int applePayConfig;
            private int courseDuration;
            private int courseType;
            private int courseUnitType;
            /**
             * expectedDate is a String and is never parsed, so its format is whatever was set.
             */
            private String expectedDate;
            private String goodsCurrency;
            private int goodsId;
            private String goodsImage;
            private String goodsName;
            private String goodsNo;
            /**
             * The goods carry their own goodsPrice and goodsStock, and the chosen spec carries its
             * own specPrice and specStock. The class keeps both pairs side by side and never
             * reconciles them.
             */
            private double goodsPrice;
            /**
             * goodsSpecsValues holds the spec values as a single String; splitting it into parts
             * is left to callers.
             */
            private String goodsSpecsValues;
            private int goodsStock;
            private int isSpec;
            private String relationCode;
            private int specId;
            private String specNo;
            private double specPrice;
            private int specStock;
            /**
             * teacherCenterId is a String, unlike the int goodsId and specId, so the ids in this
             * class do not share one type.
             */
            private String teacherCenterId;
            private int totalPresent;
            private int type;

            public int getApplePayConfig() {
                return applePayConfig;
            }

            public int getCourseDuration() {
                return courseDuration;
            }

            public int getCourseType() {
                return courseType;
            }

            public int getCourseUnitType() {
                return courseUnitType;
            }

            public String getExpectedDate() {
                return expectedDate;
            }

            public String getGoodsCurrency() {
                return goodsCurrency;
            }

            public int getGoodsId() {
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

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsSpecsValues() {
                return goodsSpecsValues;
            }

            public int getGoodsStock() {
                return goodsStock;
            }

            public int getIsSpec() {
                return isSpec;
            }

            public String getRelationCode() {
                return relationCode;
            }

            public int getSpecId() {
                return specId;
            }

            public String getSpecNo() {
                return specNo;
            }

            public double getSpecPrice() {
                return specPrice;
            }

            public int getSpecStock() {
                return specStock;
            }

            public String getTeacherCenterId() {
                return teacherCenterId;
            }

            public int getTotalPresent() {
                return totalPresent;
            }

            public int getType() {
                return type;
            }

            public void setApplePayConfig(int applePayConfig) {
                this.applePayConfig = applePayConfig;
            }

            public void setCourseDuration(int courseDuration) {
                this.courseDuration = courseDuration;
            }

            public void setCourseType(int courseType) {
                this.courseType = courseType;
            }

            public void setCourseUnitType(int courseUnitType) {
                this.courseUnitType = courseUnitType;
            }

            public void setExpectedDate(String expectedDate) {
                this.expectedDate = expectedDate;
            }

            public void setGoodsCurrency(String goodsCurrency) {
                this.goodsCurrency = goodsCurrency;
            }

            public void setGoodsId(int goodsId) {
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

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setGoodsSpecsValues(String goodsSpecsValues) {
                this.goodsSpecsValues = goodsSpecsValues;
            }

            public void setGoodsStock(int goodsStock) {
                this.goodsStock = goodsStock;
            }

            public void setIsSpec(int isSpec) {
                this.isSpec = isSpec;
            }

            public void setRelationCode(String relationCode) {
                this.relationCode = relationCode;
            }

            public void setSpecId(int specId) {
                this.specId = specId;
            }

            public void setSpecNo(String specNo) {
                this.specNo = specNo;
            }

            public void setSpecPrice(double specPrice) {
                this.specPrice = specPrice;
            }

            public void setSpecStock(int specStock) {
                this.specStock = specStock;
            }

            public void setTeacherCenterId(String teacherCenterId) {
                this.teacherCenterId = teacherCenterId;
            }

            public void setTotalPresent(int totalPresent) {
                this.totalPresent = totalPresent;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * OrdersPayVoDTO keeps the payment step's fields as given and relates none of them to each
         * other. Its int state and type read 0 when unset, which cannot be told apart from an
         * explicit 0.
         */
        public static class OrdersPayVoDTO {

            /**
             * The boolean isYes is read through isIsYes because the field name already begins with
             * "is".
             */
            private boolean isYes;
            private String message;
            /**
             * numberExpire is an int with no unit stated in this class; it reads 0 when unset.
             */
            private int numberExpire;
            /**
             * payUrl is a plain String that is neither checked nor encoded here. It is null when
             * unset, so callers must check it before using it.
             */
            private String payUrl;
            private int state;
            /**
             * thirdOrderId is a String kept apart from DataDTO's orderNo and orderId; nothing in
             * this class links them.
             */
            private String thirdOrderId;
            private int type;

            public String getMessage() {
                return message;
            }

            public int getNumberExpire() {
                return numberExpire;
            }

            public String getPayUrl() {
                return payUrl;
            }

            public int getState() {
                return state;
            }

            public String getThirdOrderId() {
                return thirdOrderId;
            }

            public int getType() {
                return type;
            }

            public boolean isIsYes() {
                return isYes;
            }

            public void setIsYes(boolean isYes) {
                this.isYes = isYes;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setNumberExpire(int numberExpire) {
                this.numberExpire = numberExpire;
            }

            public void setPayUrl(String payUrl) {
                this.payUrl = payUrl;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setThirdOrderId(String thirdOrderId) {
                this.thirdOrderId = thirdOrderId;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
