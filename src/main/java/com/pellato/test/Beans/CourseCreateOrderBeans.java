/*
 * Declares only a nested DataBean for a created course order, with image, title, sn, creation
 * time, coupon discount and amount; the outer class has no fields. The discount and the amount are
 * strings, so they are parsed before any arithmetic.
 */
package com.pellato.test.Beans;

public class CourseCreateOrderBeans {

    public static class DataBean {

        private String image;
        private String title;
        private String sn;
        private String createdTime;
        private String couponDiscount;
        private String amount;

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

        public String getAmount() {
            return amount;
        }
    }
}
