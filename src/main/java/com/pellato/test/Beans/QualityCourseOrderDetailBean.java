/*
 * Describes one order record inside the same envelope of code, data, message and rollback used by
 * the sibling beans. DataBean holds buyer and receiver details, goods and specification data,
 * coupon and discount figures, amounts, payment, refund and status fields, and a list of
 * GoodsPresentBean pairs. There is no logic beyond getters and setters, so every field reads back
 * exactly what was last stored, or its Java default. Fields typed Object take any value and give
 * the reader no type. Primitive fields cannot show absence: an unset double reads 0.0 and an unset
 * int reads 0.
 */
package com.pellato.test.Beans;

import java.util.List;

public class QualityCourseOrderDetailBean {

    private int code;
    /**
     * Null until setData runs; every nested read needs this checked first.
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
     * A flat record with no validation: setters accept any value, including negative amounts or
     * null strings, and nothing keeps related fields such as orderAmount, discountAmount and
     * paidAmount consistent with one another.
     */
    public static class DataBean {

        /**
         * Two user ids are kept, buyUserCenterId here and userCenterId further down; they are
         * separate fields and nothing copies one into the other.
         */
        private String buyUserCenterId;
        private String commentStatus;
        private String couponCode;
        private String couponDesc;
        /**
         * The coupon id is an Object, unlike couponCode and couponName which are Strings. A reader
         * must test the runtime type with instanceof before casting, and null means nothing was
         * stored.
         */
        private Object couponId;
        private String couponImage;
        private String couponName;
        private String createTime;
        /**
         * discountAmount is a primitive double, so "no discount" and "never set" both read 0.0.
         * discountMaxAmount and discountRate below are Objects and can be null, so they can tell
         * those two cases apart.
         */
        private double discountAmount;
        private Object discountMaxAmount;
        private Object discountRate;
        /**
         * endTime and startTime are Objects, while createTime, updateTime, expectedDate and
         * timeExpire are Strings. Code that formats or compares times must handle each group on
         * its own terms.
         */
        private Object endTime;
        private String expectedDate;
        /**
         * fullAmount and fullCouponAmount are untyped like the other coupon figures. Any
         * arithmetic on them needs a cast or conversion first, and they may be null.
         */
        private Object fullAmount;
        private Object fullCouponAmount;
        /**
         * The field name starts with "get", so its accessors are getGetCouponId and
         * setGetCouponId; code that builds accessor names from field names must use that exact
         * spelling.
         */
        private Object getCouponId;
        private String goodsAttributeSpecsValues;
        private String goodsId;
        private String goodsImage;
        private String goodsName;
        private String goodsNo;
        /**
         * Holds the list reference passed to setGoodsPresentArr, or null if that setter was never
         * called. An empty list and a null field are separate states, so loops over it must check
         * for null first.
         */
        private List<GoodsPresentBean> goodsPresentArr;
        /**
         * goodsType, isSpec, payStatus and refundStatus are plain ints with no range check. Any
         * value is stored as given, and an unset one reads 0, the same as a real 0.
         */
        private int goodsType;
        /**
         * Two integer ids sit side by side: id and order_detail_id. They are separate fields;
         * setting one leaves the other unchanged.
         */
        private int id;
        private int isSpec;
        private String message;
        /**
         * num and numberExpire default to 0 and take negative values without complaint; nothing
         * here ties num to price or orderAmount.
         */
        private int num;
        private int numberExpire;
        /**
         * orderAmount, paidAmount and price are doubles, so an unset amount reads 0.0, which is
         * the same as a real zero.
         */
        private double orderAmount;
        private String orderNo;
        private String orderStatus;
        private int order_detail_id;
        private double paidAmount;
        private int payStatus;
        /**
         * Payment type is kept twice: as the String payType and as the int payTypeNum. The two are
         * set separately and may disagree; nothing here derives one from the other.
         */
        private String payType;
        private int payTypeNum;
        private double price;
        private String receiveAddressDetail;
        /**
         * The address id is an Object, while the address parts around it are Strings. A null here
         * means only that nothing was stored, not that the string fields are empty.
         */
        private Object receiveAdressId;
        private String receiveCity;
        private String receiveCountry;
        private String receiveDistrict;
        private String receiveMobile;
        private String receiveName;
        private String receiveProvince;
        private String receiveTown;
        /**
         * refundAmount is untyped and may be null, while refundStatus is an int that reads 0 when
         * unset. The two are stored separately and not kept in step.
         */
        private Object refundAmount;
        private int refundStatus;
        private String relationCode;
        private String remark;
        private int specId;
        private Object startTime;
        private String timeExpire;
        /**
         * type is an Object, unlike the int goodsType. Read it with an instanceof check before any
         * cast.
         */
        private Object type;
        private String updateTime;
        private String userCenterId;

        public String getBuyUserCenterId() {
            return buyUserCenterId;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public Object getCouponId() {
            return couponId;
        }

        public String getCouponImage() {
            return couponImage;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public Object getDiscountMaxAmount() {
            return discountMaxAmount;
        }

        public Object getDiscountRate() {
            return discountRate;
        }

        public Object getEndTime() {
            return endTime;
        }

        public String getExpectedDate() {
            return expectedDate;
        }

        public Object getFullAmount() {
            return fullAmount;
        }

        public Object getFullCouponAmount() {
            return fullCouponAmount;
        }

        /**
         * The doubled "Get" follows from the field name getCouponId; it returns that field, not
         * couponId.
         */
        public Object getGetCouponId() {
            return getCouponId;
        }

        public String getGoodsAttributeSpecsValues() {
            return goodsAttributeSpecsValues;
        }

        public String getGoodsId() {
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

        /**
         * Returns the very list stored by the setter, so changes made through the returned list
         * show up in this bean and in the caller's original list.
         */
        public List<GoodsPresentBean> getGoodsPresentArr() {
            return goodsPresentArr;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public int getId() {
            return id;
        }

        public int getIsSpec() {
            return isSpec;
        }

        public String getMessage() {
            return message;
        }

        public int getNum() {
            return num;
        }

        public int getNumberExpire() {
            return numberExpire;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        /**
         * The underscore in the name is carried into the accessor names, so property lookups must
         * use "order_detail_id" as written.
         */
        public int getOrder_detail_id() {
            return order_detail_id;
        }

        public double getPaidAmount() {
            return paidAmount;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public String getPayType() {
            return payType;
        }

        public int getPayTypeNum() {
            return payTypeNum;
        }

        public double getPrice() {
            return price;
        }

        public String getReceiveAddressDetail() {
            return receiveAddressDetail;
        }

        public Object getReceiveAdressId() {
            return receiveAdressId;
        }

        public String getReceiveCity() {
            return receiveCity;
        }

        public String getReceiveCountry() {
            return receiveCountry;
        }

        public String getReceiveDistrict() {
            return receiveDistrict;
        }

        public String getReceiveMobile() {
            return receiveMobile;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public String getReceiveProvince() {
            return receiveProvince;
        }

        public String getReceiveTown() {
            return receiveTown;
        }

        public Object getRefundAmount() {
            return refundAmount;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public String getRelationCode() {
            return relationCode;
        }

        public String getRemark() {
            return remark;
        }

        public int getSpecId() {
            return specId;
        }

        public Object getStartTime() {
            return startTime;
        }

        public String getTimeExpire() {
            return timeExpire;
        }

        public Object getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserCenterId() {
            return userCenterId;
        }

        public void setBuyUserCenterId(String buyUserCenterId) {
            this.buyUserCenterId = buyUserCenterId;
        }

        public void setCommentStatus(String commentStatus) {
            this.commentStatus = commentStatus;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public void setCouponId(Object couponId) {
            this.couponId = couponId;
        }

        public void setCouponImage(String couponImage) {
            this.couponImage = couponImage;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setDiscountMaxAmount(Object discountMaxAmount) {
            this.discountMaxAmount = discountMaxAmount;
        }

        public void setDiscountRate(Object discountRate) {
            this.discountRate = discountRate;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setExpectedDate(String expectedDate) {
            this.expectedDate = expectedDate;
        }

        public void setFullAmount(Object fullAmount) {
            this.fullAmount = fullAmount;
        }

        public void setFullCouponAmount(Object fullCouponAmount) {
            this.fullCouponAmount = fullCouponAmount;
        }

        public void setGetCouponId(Object getCouponId) {
            this.getCouponId = getCouponId;
        }

        public void setGoodsAttributeSpecsValues(String goodsAttributeSpecsValues) {
            this.goodsAttributeSpecsValues = goodsAttributeSpecsValues;
        }

        public void setGoodsId(String goodsId) {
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

        /**
         * Stores the caller's list reference without copying it; later changes to that list show
         * up through getGoodsPresentArr.
         */
        public void setGoodsPresentArr(List<GoodsPresentBean> goodsPresentArr) {
            this.goodsPresentArr = goodsPresentArr;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsSpec(int isSpec) {
            this.isSpec = isSpec;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setNumberExpire(int numberExpire) {
            this.numberExpire = numberExpire;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrder_detail_id(int order_detail_id) {
            this.order_detail_id = order_detail_id;
        }

        public void setPaidAmount(double paidAmount) {
            this.paidAmount = paidAmount;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPayTypeNum(int payTypeNum) {
            this.payTypeNum = payTypeNum;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setReceiveAddressDetail(String receiveAddressDetail) {
            this.receiveAddressDetail = receiveAddressDetail;
        }

        public void setReceiveAdressId(Object receiveAdressId) {
            this.receiveAdressId = receiveAdressId;
        }

        public void setReceiveCity(String receiveCity) {
            this.receiveCity = receiveCity;
        }

        public void setReceiveCountry(String receiveCountry) {
            this.receiveCountry = receiveCountry;
        }

        public void setReceiveDistrict(String receiveDistrict) {
            this.receiveDistrict = receiveDistrict;
        }

        public void setReceiveMobile(String receiveMobile) {
            this.receiveMobile = receiveMobile;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public void setReceiveProvince(String receiveProvince) {
            this.receiveProvince = receiveProvince;
        }

        public void setReceiveTown(String receiveTown) {
            this.receiveTown = receiveTown;
        }

        public void setRefundAmount(Object refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setRelationCode(String relationCode) {
            this.relationCode = relationCode;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSpecId(int specId) {
            this.specId = specId;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public void setTimeExpire(String timeExpire) {
            this.timeExpire = timeExpire;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserCenterId(String userCenterId) {
            this.userCenterId = userCenterId;
        }

        /**
         * A pair of strings, goodsNo and goodsPresent, kept for each entry of goodsPresentArr.
         * Nothing checks that goodsNo matches the outer DataBean's goodsNo.
         */
        public static class GoodsPresentBean {

            private String goodsNo;
            private String goodsPresent;

            public String getGoodsNo() {
                return goodsNo;
            }

            public String getGoodsPresent() {
                return goodsPresent;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public void setGoodsPresent(String goodsPresent) {
                this.goodsPresent = goodsPresent;
            }
        }
    }
}
