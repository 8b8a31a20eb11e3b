/*
 * Read-only exchange-rate listing: data holds the item list and a total record count. Each item
 * gives a currency name, a data time and five double rates. Unlike most beans here, the rates are
 * numbers, so they read 0.0 rather than null when unset.
 */
package com.pellato.test.Beans;

import java.util.List;

public class DataBankCurrencyExchangeListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ItemsBean> items;
        private int totalRecord;

        public List<ItemsBean> getItems() {
            return items;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        public static class ItemsBean {

            private double middle;
            /**
             * The getters keep the capitalised field names, so getCSell returns CSell, and the C
             * and H prefixes stand as they are.
             */
            private double CSell;
            private double HSell;
            private double CBuy;
            private double HBuy;
            private String currencyName;
            private String dataTime;

            public double getMiddle() {
                return middle;
            }

            public double getCSell() {
                return CSell;
            }

            public double getHSell() {
                return HSell;
            }

            public double getCBuy() {
                return CBuy;
            }

            public double getHBuy() {
                return HBuy;
            }

            public String getCurrencyName() {
                return currencyName;
            }

            public String getDataTime() {
                return dataTime;
            }
        }
    }
}
