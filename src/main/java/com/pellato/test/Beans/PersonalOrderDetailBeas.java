/*
 * Describes one order's details: buyer name and mobile, item image and title, serial number,
 * creation and paid times, coupon and price amounts, and status. The outer class has no fields of
 * its own and serves only to group DataBean.
 */
package com.pellato.test.Beans;

public class PersonalOrderDetailBeas {

    public static class DataBean {

        private String username;
        private String mobile;
        private String image;
        private String title;
        private String sn;
        private String createdTime;
        /**
         * Every monetary value here is a String, so sums or comparisons need parsing first and
         * formatting comes as given.
         */
        private String couponDiscount;
        private String totalPrice;
        private String amount;
        private String coupon;
        private String paidTime;
        /**
         * status is free text; nothing in this class limits its values.
         */
        private String status;

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getSn() {
            return sn;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getCouponDiscount() {
            return couponDiscount;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getAmount() {
            return amount;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getPaidTime() {
            return paidTime;
        }

        public String getStatus() {
            return status;
        }
    }
}
