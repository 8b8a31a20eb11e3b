/*
 * Holds an int code, a message, a rollback flag and a list of DataBean entries. Each entry carries
 * five String values: price, quoteCode, quoteName, range and rangePercent. All accessors are plain
 * stores and returns.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DiscussionRelatedQuotationBean {

    private int code;
    /**
     * Declared as the List interface, so any List implementation may be passed to setData, and it
     * is kept as given.
     */
    private List<DataBean> data;
    private String message;
    private boolean rollback;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRollback() {
        return rollback;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    /**
     * Every field is a String, including price and both range values, so arithmetic or sorting by
     * amount needs parsing first. Unset fields stay null.
     */
    public static class DataBean {
        private String price;
        private String quoteCode;
        private String quoteName;
        private String range;
        private String rangePercent;

        public String getPrice() {
            return price;
        }

        public String getQuoteCode() {
            return quoteCode;
        }

        public String getQuoteName() {
            return quoteName;
        }

        public String getRange() {
            return range;
        }

        public String getRangePercent() {
            return rangePercent;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setQuoteCode(String quoteCode) {
            this.quoteCode = quoteCode;
        }

        public void setQuoteName(String quoteName) {
            this.quoteName = quoteName;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public void setRangePercent(String rangePercent) {
            this.rangePercent = rangePercent;
        }
    }
}
