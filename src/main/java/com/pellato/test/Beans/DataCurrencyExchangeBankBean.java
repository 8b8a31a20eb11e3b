/*
 * Wraps a result list under data, each entry giving a bank name with a value and a rate as
 * strings. Only getters exist, so the fields stay null until written from outside the class, and
 * getResult returns null rather than an empty list when no list was stored.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DataCurrencyExchangeBankBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {

            private String value;
            private String rate;
            private String bankName;

            public String getValue() {
                return value;
            }

            public String getRate() {
                return rate;
            }

            public String getBankName() {
                return bankName;
            }
        }
    }
}
