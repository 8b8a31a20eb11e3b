/*
 * Read-only page of coupon entries: data holds the list and an isLastPage flag. Besides the code,
 * type, amount and rate fields, each entry adds an id, send and remaining counts, a description
 * and an image. Strings that are never assigned read null, ints read 0 and the flag reads false.
 */
package com.pellato.test.Beans;

import java.util.List;

public class CouponCenterListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        private boolean isLastPage;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Named isIsLastPage because the field name already begins with is.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public static class ListBean {

            private String couponCode;
            private String couponAvaiableGoods;
            private String id;
            /**
             * The send and remaining counts are strings, not ints, so they need parsing before
             * they can be compared as numbers.
             */
            private String sendNum;
            private String surplusnum;
            private String couponDesc;
            private String couponImage;
            private int type;
            private String fullAmount;
            private String fullCouponAmount;
            private String currency;
            private String discountMaxAmount;
            private int discountRate;

            public String getCouponCode() {
                return couponCode;
            }

            /**
             * This is the only setter in the class, so couponCode is the one field callers can
             * change after the object has been filled.
             */
            public void setCouponCode(String couponCode) {
                this.couponCode = couponCode;
            }

            public String getCouponAvaiableGoods() {
                return couponAvaiableGoods;
            }

            public String getId() {
                return id;
            }

            public String getSendNum() {
                return sendNum;
            }

            public String getSurplusnum() {
                return surplusnum;
            }

            public String getCouponDesc() {
                return couponDesc;
            }

            public String getCouponImage() {
                return couponImage;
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

            public String getCurrency() {
                return currency;
            }

            public String getDiscountMaxAmount() {
                return discountMaxAmount;
            }

            public int getDiscountRate() {
                return discountRate;
            }
        }
    }
}
