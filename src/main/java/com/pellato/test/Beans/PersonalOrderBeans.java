/*
 * Holds a nested result made of an int code, a message, a boolean status and a DataBean, which
 * carries a count string and a list of PersonalOrder records. Each class is a plain mutable
 * holder: fields start as null, 0 or false, and only their setters change them, with no checks or
 * conversions. Readers go from getData() to getOrders() and then to each order's getters, and
 * either of the first two steps yields null if it was never set.
 */
package com.pellato.test.Beans;

import java.util.List;

public class PersonalOrderBeans {

    private int code;
    /**
     * Null until setData is called, so getData().getOrders() on an unset instance throws a
     * NullPointerException.
     */
    private DataBean data;
    private String message;
    private boolean status;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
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

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Pairs a count with the order list. Nothing computes one from the other.
     */
    public static class DataBean {

        /**
         * Kept as text and set on its own, so it can disagree with orders.size(), for example "5"
         * beside a list of two orders.
         */
        private String countAll;
        /**
         * setOrders keeps the caller's list reference itself, and getOrders returns that same
         * reference, so changes made to the list through either side show up in this bean.
         */
        private List<PersonalOrder> orders;

        public String getCountAll() {
            return countAll;
        }

        public List<PersonalOrder> getOrders() {
            return orders;
        }

        public void setCountAll(String countAll) {
            this.countAll = countAll;
        }

        public void setOrders(List<PersonalOrder> orders) {
            this.orders = orders;
        }

        /**
         * One order record, every field a String, including the amount, price and time values.
         */
        public static class PersonalOrder {

            /**
             * None of amount, totalPrice, createdTime or paidTime is parsed here, so arithmetic or
             * sorting needs parsing first; compared as strings, "10" sorts before "9".
             */
            private String amount;
            private String courseId;
            private String createdTime;
            private String image;
            private String paidTime;
            private String payment;
            private String sn;
            private String status;
            private String title;
            private String totalPrice;

            public String getAmount() {
                return amount;
            }

            public String getCourseId() {
                return courseId;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public String getImage() {
                return image;
            }

            public String getPaidTime() {
                return paidTime;
            }

            public String getPayment() {
                return payment;
            }

            public String getSn() {
                return sn;
            }

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setPaidTime(String paidTime) {
                this.paidTime = paidTime;
            }

            public void setPayment(String payment) {
                this.payment = payment;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }
        }
    }
}
