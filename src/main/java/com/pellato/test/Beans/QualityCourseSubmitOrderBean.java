/*
 * Describes what a course order submission needs: goods details with spec price, a total price
 * string, the user's coupons and a preferential flag. Each coupon carries its own preferential
 * flag, an int type, threshold and coupon amounts, an int discount rate, code, subtract and
 * payable prices, validity times, name, currency and a discount cap. All fields are read-only
 * here.
 */
package com.pellato.test.Beans;

import java.util.List;

public class QualityCourseSubmitOrderBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private GoodsSpecPriceBean goodsSpecPrice;
        private String totalPrice;
        /**
         * May be null or empty; nothing here guarantees a list is present.
         */
        private List<MyCouponBean> myCoupon;
        /**
         * The order-level isPreferential is separate from each coupon's flag of the same name;
         * neither is derived from the other in this class.
         */
        private boolean isPreferential;

        public GoodsSpecPriceBean getGoodsSpecPrice() {
            return goodsSpecPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public List<MyCouponBean> getMyCoupon() {
            return myCoupon;
        }

        public boolean isIsPreferential() {
            return isPreferential;
        }

        public static class MyCouponBean {

            private boolean isPreferential;
            /**
             * type and discountRate are ints while the amounts are Strings, so a calculation
             * mixing them needs conversion first.
             */
            private int type;
            private String fullAmount;
            private String fullCouponAmount;
            private int discountRate;
            private String couponCode;
            /**
             * subtractPrice and payablePrice are stored values, not computed here from totalPrice
             * or the coupon amounts.
             */
            private String subtractPrice;
            private String payablePrice;
            /**
             * startTime and endTime are strings; any validity check must parse them first.
             */
            private String startTime;
            private String endTime;
            private String couponName;
            private String currency;
            private String discountMaxAmount;

            public boolean isIsPreferential() {
                return isPreferential;
            }

            public int getType() {
                return type;
            }

            public String getFullAmount() {
                return fullAmount;
            }

            public String getFullCouponAmount() {
                return fullCouponAmount;
            }

            public int getDiscountRate() {
                return discountRate;
            }

            public String getCouponCode() {
                return couponCode;
            }

            public String getSubtractPrice() {
                return subtractPrice;
            }

            public String getPayablePrice() {
                return payablePrice;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getCouponName() {
                return couponName;
            }

            public String getCurrency() {
                return currency;
            }

            public String getDiscountMaxAmount() {
                return discountMaxAmount;
            }
        }

        public static class GoodsSpecPriceBean {

            private String goodsImage;
            private String goodsName;
            private String expectedDate;
            private String goodsNo;
            /**
             * The goods currency is kept separately from each coupon's own currency field.
             */
            private String goodsCurrency;

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getExpectedDate() {
                return expectedDate;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public String getGoodsCurrency() {
                return goodsCurrency;
            }
        }
    }
}
