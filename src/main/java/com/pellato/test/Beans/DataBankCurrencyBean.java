/*
 * Read-only list of currencies, each with a display name, a code and an exchange config id; all
 * are strings that stay null unless filled by reflection.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DataBankCurrencyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String currencyName;
        private String currencyCode;
        private String exchangeConfigId;

        public String getCurrencyName() {
            return currencyName;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getExchangeConfigId() {
            return exchangeConfigId;
        }
    }
}
