/*
 * Read-only page of coupons: data holds the coupon list and an isLastPage flag. Each entry carries
 * a use status, an end time, a name, a code, eligible goods, a type, amount strings, a currency
 * and an int discount rate. No field is assigned in this code, so strings read null, ints read 0
 * and the flag reads false unless reflection fills them.
 */
package com.pellato.test.Beans;

import java.util.List;

public class CommonCouponListBean {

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
         * The getter is named isIsLastPage because the field name already begins with is; callers
         * must use this name.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public static class ListBean {

            private int useStatus;
            private String endTime;
            private String couponName;
            private String couponCode;
            private String couponAvaiableGoods;
            private int type;
            /**
             * The money amounts are held as strings, unlike the int discountRate, so they must be
             * parsed before any arithmetic.
             */
            private String fullAmount;
            private String fullCouponAmount;
            private String currency;
            private String discountMaxAmount;
            private int discountRate;

            public int getUseStatus() {
                return useStatus;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getCouponName() {
                return couponName;
            }

            public String getCouponCode() {
                return couponCode;
            }

            public String getCouponAvaiableGoods() {
                return couponAvaiableGoods;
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
