/*
 * Holds a list of quotation flag entries, each value stored as a string.
 */
package com.pellato.test.Beans;

import java.util.List;

public class QuotationInfoBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * isQuoteOrder alone has a setter, so it is the one flag callers can overwrite; the flags
         * are strings, so tests compare text.
         */
        private String isQuoteOrder;
        private String isBrar;
        private String isSignal;
        private String needBuy;

        public String getIsQuoteOrder() {
            return isQuoteOrder;
        }

        public void setIsQuoteOrder(String isQuoteOrder) {
            this.isQuoteOrder = isQuoteOrder;
        }

        public String getIsBrar() {
            return isBrar;
        }

        public String getIsSignal() {
            return isSignal;
        }

        public String getNeedBuy() {
            return needBuy;
        }
    }
}
