/*
 * Holds a reply whose data is a bare list of conversion results. Each result pairs a source and a
 * target currency with a result value and a bank name, all as strings that nothing here converts
 * or validates.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DataCurrencyChangeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String exchangeResultValue;
        private String exchangeFrom;
        private String exchangeTo;
        private String bankName;

        public String getExchangeResultValue() {
            return exchangeResultValue;
        }

        public String getExchangeFrom() {
            return exchangeFrom;
        }

        public String getExchangeTo() {
            return exchangeTo;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
