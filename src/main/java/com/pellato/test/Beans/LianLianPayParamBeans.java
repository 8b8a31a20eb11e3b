/*
 * Wraps a payment-parameter response: a boolean status, integer code and message around a DataBean
 * of order fields. These cover partner ids, order number and time, amount, goods name, notify URL,
 * user id, signature and signature type, plus a nested RiskItem with a category number, a
 * registration time and a merchant user number. All values are stored and returned unchanged;
 * nothing here builds, signs or checks the order.
 */
package com.pellato.test.Beans;

/**
 * Description : 连连支付的参数bean
 */

public class LianLianPayParamBeans {

    private DataBean data;
    /**
     * Status is a boolean here, unlike the integer code beside it; the two are set independently
     * and nothing keeps them consistent.
     */
    private boolean status;
    private String msg;
    private int code;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBean {

        private String busi_partner;
        private String dt_order;
        /**
         * The amount is a string, so its exact text (for example "10.00") is passed on without
         * numeric conversion or rounding.
         */
        private String money_order;
        private String name_goods;
        private String no_order;
        private String notify_url;
        private String oid_partner;
        /**
         * The accessors are named getRiskItem/setRiskItem, so JavaBeans introspection reports a
         * property riskItem, while field-based mapping sees the name mRiskItem.
         */
        private RiskItem mRiskItem;
        /**
         * Only holds the signature text and its type as received or set; no method here computes
         * it or checks it against the other fields.
         */
        private String sign;
        private String sign_type;
        private String user_id;

        /**
         * Accessors keep the underscore names of the fields, so property-based introspection
         * derives names like busi_partner rather than a camel-case form.
         */
        public String getBusi_partner() {
            return busi_partner;
        }

        public void setBusi_partner(String busi_partner) {
            this.busi_partner = busi_partner;
        }

        public String getDt_order() {
            return dt_order;
        }

        public void setDt_order(String dt_order) {
            this.dt_order = dt_order;
        }

        public String getMoney_order() {
            return money_order;
        }

        public void setMoney_order(String money_order) {
            this.money_order = money_order;
        }

        public String getName_goods() {
            return name_goods;
        }

        public void setName_goods(String name_goods) {
            this.name_goods = name_goods;
        }

        public String getNo_order() {
            return no_order;
        }

        public void setNo_order(String no_order) {
            this.no_order = no_order;
        }

        public String getNotify_url() {
            return notify_url;
        }

        public void setNotify_url(String notify_url) {
            this.notify_url = notify_url;
        }

        public String getOid_partner() {
            return oid_partner;
        }

        public void setOid_partner(String oid_partner) {
            this.oid_partner = oid_partner;
        }

        public RiskItem getRiskItem() {
            return mRiskItem;
        }

        public void setRiskItem(RiskItem mRiskItem) {
            this.mRiskItem = mRiskItem;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSign_type() {
            return sign_type;
        }

        public void setSign_type(String sign_type) {
            this.sign_type = sign_type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public static class RiskItem {

            /**
             * The category is an int while both user_info values are strings; the setters apply no
             * range or format checks.
             */
            private int frms_ware_category;
            private String user_info_dt_register;
            private String user_info_mercht_userno;

            public int getFrms_ware_category() {
                return frms_ware_category;
            }

            public void setFrms_ware_category(int frms_ware_category) {
                this.frms_ware_category = frms_ware_category;
            }

            public String getUser_info_dt_register() {
                return user_info_dt_register;
            }

            public void setUser_info_dt_register(String user_info_dt_register) {
                this.user_info_dt_register = user_info_dt_register;
            }

            public String getUser_info_mercht_userno() {
                return user_info_mercht_userno;
            }

            public void setUser_info_mercht_userno(String user_info_mercht_userno) {
                this.user_info_mercht_userno = user_info_mercht_userno;
            }
        }
    }
}
