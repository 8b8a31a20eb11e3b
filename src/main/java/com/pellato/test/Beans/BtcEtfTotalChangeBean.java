/*
 * Wraps a list of DataDTO entries, each holding a day, a currency, a change and a totalChange,
 * inside the same code, message and rollback envelope as BtcEtfChangeDetailsBean.
 */
package com.pellato.test.Beans;

import java.util.List;

public class BtcEtfTotalChangeBean {

    private int code;
    private String message;
    private boolean rollback;
    /**
     * This list is null until setData is called, so callers must treat an empty list and an unset
     * list as two different cases.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isRollback() {
        return rollback;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * totalChange and change are separate stored Strings, and neither is derived from the
         * other here; a caller needing numbers must parse both and allow for null.
         */
        private String totalChange;
        private String change;
        private String currency;
        private String day;

        public String getTotalChange() {
            return totalChange;
        }

        public void setTotalChange(String totalChange) {
            this.totalChange = totalChange;
        }

        public String getChange() {
            return change;
        }

        public void setChange(String change) {
            this.change = change;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }
}
