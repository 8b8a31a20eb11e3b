/*
 * Wraps one result object holding useable, message, decreaseAmount and afterAmount, all as
 * Strings. Callers must parse the two amounts before any arithmetic and compare useable as text,
 * since none of them is typed as a number or a boolean.
 */
package com.pellato.test.Beans;

public class ValidateCouponBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String useable;
        private String message;
        private String decreaseAmount;
        private String afterAmount;

        public String getUseable() {
            return useable;
        }

        public String getMessage() {
            return message;
        }

        public String getDecreaseAmount() {
            return decreaseAmount;
        }

        public String getAfterAmount() {
            return afterAmount;
        }
    }
}
