/*
 * Wraps a result list of currency entries, each a currencyType string paired with a currencyName
 * string. The class only stores and returns these strings; any lookup of a name by its type has to
 * be done by the caller.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DataCurrencyExchangeCategoryBean {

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

            private String currencyType;
            private String currencyName;

            public String getCurrencyType() {
                return currencyType;
            }

            public String getCurrencyName() {
                return currencyName;
            }
        }
    }
}
