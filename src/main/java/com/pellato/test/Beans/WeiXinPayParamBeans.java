/*
 * The outer class has no fields and only nests DataBean, which holds eleven String values and a
 * double payablePrice, all read through getters only.
 */
package com.pellato.test.Beans;

public class WeiXinPayParamBeans {

    public static class DataBean {

        private String oldOrderNo;
        private String orderNo;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * timestamp is held as a String, so it can be passed on unchanged but must be parsed for
         * any numeric use.
         */
        private String timestamp;
        private String sign;
        /**
         * payablePrice is a double, so binary rounding applies; for example, 0.1 + 0.2 gives
         * 0.30000000000000004, so round or format the value before showing or comparing it.
         */
        private double payablePrice;
        private String packageStr;
        private String alipayOrderString;
        private String packageName;

        public String getOldOrderNo() {
            return oldOrderNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public double getPayablePrice() {
            return payablePrice;
        }

        public String getPackageStr() {
            return packageStr;
        }

        public String getAlipayOrderString() {
            return alipayOrderString;
        }

        public String getPackageName() {
            return packageName;
        }
    }
}
