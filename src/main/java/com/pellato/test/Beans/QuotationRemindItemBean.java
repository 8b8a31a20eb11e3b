/*
 * Defines a reminder entry nested two levels deep, holding a warning type, remark, expiry date,
 * id, warning value, float number, code, decimal digits, a checked flag and a status. The outer
 * classes hold no fields and only group ResultBean.
 */
package com.pellato.test.Beans;

import java.io.Serializable;

public class QuotationRemindItemBean {

    public static class DataBean {

        /**
         * Serializable, so an entry can be written to an object stream or passed where
         * Serializable is required; every field is a primitive or String.
         */
        public static class ResultBean implements Serializable {

            private int warnType;
            private String remark;
            private String expireDate;
            private String id;
            private String warnValue;
            private String floatNum;
            private String code;
            /**
             * decimalDigits is a String with a setter, so callers can fill it after loading; it
             * must be parsed before use as a count.
             */
            private String decimalDigits;
            /**
             * checked and status have setters so per-entry state can change in place; checked
             * starts false and status starts 0.
             */
            private boolean checked;
            private int status;

            public int getWarnType() {
                return warnType;
            }

            public String getRemark() {
                return remark;
            }

            public String getExpireDate() {
                return expireDate;
            }

            public String getId() {
                return id;
            }

            public String getWarnValue() {
                return warnValue;
            }

            public String getFloatNum() {
                return floatNum;
            }

            public String getCode() {
                return code;
            }

            public String getDecimalDigits() {
                return decimalDigits;
            }

            public void setDecimalDigits(String decimalDigits) {
                this.decimalDigits = decimalDigits;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
